/* Stand-in for a UI node with a callback, under its shrunk name: held is the value it wraps and y0Runs counts how often y0 ran. */
package Z;

public class s_2 {
    public final Object held;
    public int y0Runs;

    public s_2(Object held) {
        this.held = held;
    }

    public void y0() {
        y0Runs++;
    }

    /** Wraps y (which may be null) in a new s_2. */
    public static Object C0(Object y) {
        return new s_2(y);
    }
}
