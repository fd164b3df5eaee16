/* Stand-in for Kotlin's two-argument function type (Function2), under its shrunk name. */
package O1;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
