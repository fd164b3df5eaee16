/* Stand-in for a step without a predicate: every candidate is kept. */
package query;

import app.markup.NodeWalker;

import support.StackEntry;

public final class Always implements Step.Predicate {

    @Override
    public void accept(NodeWalker walker) {
        walker.evaluationStack.value = new StackEntry(NodeWalker.TRUE, (StackEntry) walker.evaluationStack.value);
    }
}
