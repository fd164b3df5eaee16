/* Stand-in for the shared mutable holder: a string cache table or an evaluation stack's top. */
package holders;

import java.util.Hashtable;

public final class Holder {
    public Object value;

    /** A holder whose value is a new Hashtable of this capacity. */
    public Holder(int capacity) {
        this(capacity, true);
    }

    /** With table false, value starts null (an empty stack); otherwise as Holder(capacity). */
    public Holder(int capacity, boolean table) {
        value = table ? new Hashtable(capacity) : null;
    }
}
