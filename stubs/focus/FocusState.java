/* Stand-in for the focus state built for a layout node's focus target. */
package focus;

import node.LayoutNode;

import ui.ElementNode;

public final class FocusState {
    public final ElementNode target;
    public final boolean enabled;
    public final LayoutNode layoutNode;
    public final FocusProperties properties;

    public FocusState(ElementNode target, boolean enabled, LayoutNode layoutNode, FocusProperties properties) {
        this.target = target;
        this.enabled = enabled;
        this.layoutNode = layoutNode;
        this.properties = properties;
    }
}
