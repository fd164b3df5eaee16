/* Stand-in for Kotlin's one-argument function type (Function1), under its shrunk name. */
package O1;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object k(Object value);

    @Override
    default Object invoke(Object value) {
        return k(value);
    }
}
