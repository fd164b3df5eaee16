/* Stand-in for the collection helpers' shared constants, under its shrunk name: a is the empty array that new empty lists start from. */
package j;

public final class M_2 {
    public static final Object[] a = new Object[0];

    private M_2() {
    }
}
