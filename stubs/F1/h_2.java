/* Stand-in for a CoroutineContext, under its shrunk name: it holds the real context. */
package F1;

public final class h_2 {
    public final kotlin.coroutines.CoroutineContext context;

    public h_2(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }
}
