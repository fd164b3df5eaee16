/* Stand-in for Kotlin's six-argument function type (Function6), under its shrunk name. */
package O1;

public interface h_2 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    Object a(String first, String second, String third, String fourth, Object fifth, Integer sixth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        // Other argument types throw ClassCastException here, unlike Kotlin's Function6.
        return a((String) first, (String) second, (String) third, (String) fourth, fifth, (Integer) sixth);
    }
}
