/* Stand-in for Kotlin's Pair, under its shrunk name: e is the first value, f the second. */
package B1;

public final class h_2 {
    public final Object e;
    public final Object f;

    public h_2(Object first, Object second) {
        e = first;
        f = second;
    }
}
