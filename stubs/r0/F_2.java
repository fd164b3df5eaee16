/* Stand-in for a layout node, under its shrunk name: it holds its children, whether it is deactivated, and how many remeasures were requested. */
package r0;

public class F_2 {
    public final K.b_2 children = new K.b_2();
    public boolean deactivated;
    public int remeasureRequests;

    /** Returns the K.b_2 holding this node's children. */
    public Object p() {
        return children;
    }

    public boolean r() {
        return deactivated;
    }

    /** Records a remeasure request on node. */
    public static void S(F_2 node, boolean flag, int mask) {
        node.remeasureRequests++;
    }
}
