/* Stand-in for a Compose node that hands out a value, under its shrunk name: x0() gives the value it was made with. */
package k0;

public class e_2 {
    private final Object value;

    public e_2(Object value) {
        this.value = value;
    }

    public Object x0() {
        return value;
    }
}
