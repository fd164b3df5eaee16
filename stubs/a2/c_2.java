/* Stand-in for a channel, under its shrunk name: add queues a value and p() takes the oldest one, or returns an a2.i_2 when none is waiting. */
package a2;

import java.util.ArrayDeque;

public class c_2 {
    private static final i_2 NOTHING = new i_2();
    private final ArrayDeque<Object> queue = new ArrayDeque<>();

    public synchronized void add(Object value) {
        queue.addLast(value);
    }

    public synchronized Object p() {
        return queue.isEmpty() ? NOTHING : queue.pollFirst();
    }
}
