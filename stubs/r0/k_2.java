/* Stand-in for the node invalidation helpers, under its shrunk name: waiting holds the nodes marked for a new pass, and provided the values nodes see per lookup key. */
package r0;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class k_2 {
    /** Nodes marked by m, l or k, in the order they were first marked. */
    public static final Set<Object> waiting = new LinkedHashSet<>();

    /** The n.m_2 value every node sees under each key; a key with no entry gives null. */
    public static final Map<n.g0_2, n.m_2> provided = new HashMap<>();

    private k_2() {
    }

    /** Marks node for a new draw pass. */
    public static void m(A.i_2 node) {
        waiting.add(node);
    }

    /** Marks node for a new layout pass. */
    public static void l(A.i_2 node) {
        waiting.add(node);
    }

    /** Marks node (an A.i_2 or an E.b_2) for a new pass. */
    public static void k(Object node) {
        waiting.add(node);
    }

    /** Returns the n.m_2 provided under key, or null when none is. */
    public static Object h(n.n0_2 node, n.g0_2 key) {
        return provided.get(key);
    }
}
