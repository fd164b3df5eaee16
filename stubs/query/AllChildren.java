/* Stand-in for the "*" selector: all child (or descendant) elements. */
package query;

import app.markup.Element;
import app.markup.NodeWalker;

public final class AllChildren implements Step.Selector {

    @Override
    public void accept(NodeWalker walker) throws QueryException {
        // NodeWalker keeps pending across steps, so the last step's candidates are dropped first
        walker.pending.items.removeAllElements();
        for (Object node : walker.results) {
            if (!(node instanceof Element)) {
                throw new QueryException("cannot select children of " + node.getClass().getSimpleName());
            }
            walker.indexChildren((Element) node);
        }
    }
}
