/* Stand-in for a modifier node that delegates to other nodes, linked from delegates through child. */
package node;

import ui.ElementNode;

public class CompositeNode extends ElementNode {
    public final ElementNode delegates;

    public CompositeNode(int kinds, ElementNode child, ElementNode delegates) {
        super(kinds, child);
        this.delegates = delegates;
    }
}
