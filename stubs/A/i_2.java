/* Stand-in for a Compose modifier node, under its shrunk name: D is a value it keeps until the node is invalidated. */
package A;

public class i_2 {
    public Object D;
}
