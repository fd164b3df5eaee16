/* Stand-in for one query step: a selector that collects candidates and a predicate that keeps some. */
package query;

import app.markup.NodeWalker;

public final class Step {

    /** Fills walker.pending from the nodes in walker.results. */
    public interface Selector {
        void accept(NodeWalker walker) throws QueryException;
    }

    /** Pushes a Boolean verdict for walker.current onto walker.evaluationStack. */
    public interface Predicate {
        void accept(NodeWalker walker) throws QueryException;
    }

    /** With recursive set, the selector looks at all descendants, not only children. */
    public final boolean recursive;
    public final Selector selector;
    public final Predicate predicate;

    public Step(boolean recursive, Selector selector, Predicate predicate) {
        this.recursive = recursive;
        this.selector = selector;
        this.predicate = predicate;
    }
}
