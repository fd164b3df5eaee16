/* Stand-in for Kotlin's class reference (KClass), under its shrunk name: a is the Java class, c maps primitive class names to Kotlin's. */
package P1;

import java.util.HashMap;

public final class e_2 {
    public static final HashMap c = new HashMap();

    static {
        String[][] names = {{"boolean", "kotlin.Boolean"}, {"char", "kotlin.Char"}, {"byte", "kotlin.Byte"}, {"short", "kotlin.Short"},
                {"int", "kotlin.Int"}, {"float", "kotlin.Float"}, {"long", "kotlin.Long"}, {"double", "kotlin.Double"}};
        for (String[] name : names) {
            c.put(name[0], name[1]);
        }
    }

    public final Class a;

    public e_2(Class a) {
        this.a = a;
    }
}
