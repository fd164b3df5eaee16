/* Stand-in for the view-model provider's implementation, under its shrunk name: j gets a view model by class and key from the real provider. */
package V;

public final class a_2 {
    private final androidx.lifecycle.ViewModelProvider provider;
    /** A scope for the provider's callers. */
    public final kotlinx.coroutines.CoroutineScope h = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    public a_2(androidx.lifecycle.ViewModelProvider provider) {
        this.provider = provider;
    }

    public Object j(P1.e_2 modelClass, String key) {
        return provider.get(key, modelClass.a);
    }
}
