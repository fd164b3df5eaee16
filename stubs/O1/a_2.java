/* Stand-in for Kotlin's no-argument function type (Function0), under its shrunk name. */
package O1;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
