/* Stand-in for a modifier node in a layout node's chain, with the kind bits it and its followers carry. */
package ui;

public class ElementNode {
    /** The kind bits of this node. */
    public final int kinds;
    /** The kind bits of this node and all that follow it through child. */
    public final int childKinds;
    /** The next node in the chain (or among a composite's delegates). */
    public final ElementNode child;
    /** The node this one stands for, which is itself. */
    public final ElementNode node = this;

    public ElementNode(int kinds, ElementNode child) {
        this.kinds = kinds;
        this.child = child;
        this.childKinds = kinds | (child == null ? 0 : child.childKinds);
    }
}
