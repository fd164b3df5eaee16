/* Stand-in for the owner of Compose's on-positioned callbacks, under its shrunk name: g is the pending dispatch request and a() runs the callbacks. */
package A0;

import java.util.List;

public class b_2 {
    public Object g;
    private final List<Runnable> callbacks;

    public b_2(List<Runnable> callbacks) {
        this.callbacks = callbacks;
    }

    /** Runs every callback once; callbacks added while this runs wait for the next dispatch. */
    public void a() {
        for (Runnable callback : callbacks.toArray(new Runnable[0])) {
            callback.run();
        }
    }
}
