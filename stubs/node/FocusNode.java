/* Stand-in for a focus target modifier node. */
package node;

import ui.ElementNode;

public class FocusNode extends ElementNode {
    private final boolean focusable;

    public FocusNode(int kinds, ElementNode child, boolean focusable) {
        super(kinds, child);
        this.focusable = focusable;
    }

    public boolean isFocusable() {
        return focusable;
    }
}
