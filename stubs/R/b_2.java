/* Stand-in for a Compose node with a deferred handler, under its shrunk name: h is the value once it is set and e is the handler that receives the node and that value. */
package R;

public class b_2 {
    public Handler e;
    public Object h;

    /** Receives the node and its value; what it returns is the callback's result. */
    public interface Handler {
        Object a(b_2 owner, Object value);
    }
}
