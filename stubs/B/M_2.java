/* Stand-in for a holder of shared constants, under its shrunk name: a is a shared marker object, read only to load the class. */
package B;

public final class M_2 {
    public static final Object a = new Object();

    private M_2() {
    }
}
