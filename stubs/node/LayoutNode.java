/* Stand-in for a layout node: the head of its modifier node chain and its focus properties. */
package node;

import focus.FocusProperties;

import ui.ElementNode;

public final class LayoutNode {

    /** The layout node's chain of modifier nodes. */
    public static final class Chain {
        public final ElementNode head;

        Chain(ElementNode head) {
            this.head = head;
        }
    }

    public final Chain nodes;
    private final FocusProperties focusProperties;

    public LayoutNode(ElementNode head, FocusProperties focusProperties) {
        this.nodes = new Chain(head);
        this.focusProperties = focusProperties;
    }

    /** The properties set on this node, or null when none are. */
    public FocusProperties getFocusProperties() {
        return focusProperties;
    }
}
