/* Stand-in for a subcompose layout owner, under its shrunk name: a() returns its layout state (node, slot count and slots by key). */
package p0;

import j.H_2;
import r0.F_2;

public class a0_2 {
    private final State state;

    public a0_2(F_2 node) {
        state = new State(node);
    }

    public State a() {
        return state;
    }

    /** e is the layout node, q how many children it last laid out, and i maps each slot key to its p0.w_2. */
    public static class State {
        public final F_2 e;
        public int q;
        public final H_2 i = new H_2(0);

        public State(F_2 node) {
            e = node;
        }
    }
}
