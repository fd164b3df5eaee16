/* Stand-in for a Compose holder of one value, under its shrunk name: b() gives the value it was made with. */
package m;

public class T_2 {
    private final Object value;

    public T_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
