/* Stand-in for a name test selector: the child (or descendant) elements with one tag name. */
package query;

import app.markup.Element;
import app.markup.NodeWalker;
import app.markup.StringInterner;

public final class ChildrenNamed implements Step.Selector {
    private final String name;

    public ChildrenNamed(String name) {
        // interned so NodeWalker can compare it with tag names by identity
        this.name = StringInterner.intern(name);
    }

    @Override
    public void accept(NodeWalker walker) throws QueryException {
        // NodeWalker keeps pending across steps, so the last step's candidates are dropped first
        walker.pending.items.removeAllElements();
        for (Object node : walker.results) {
            if (!(node instanceof Element)) {
                throw new QueryException("cannot select children of " + node.getClass().getSimpleName());
            }
            walker.indexChildrenNamed((Element) node, name);
        }
    }
}
