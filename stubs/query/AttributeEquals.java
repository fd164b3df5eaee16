/* Stand-in for an [@name='value'] predicate: keeps elements whose attribute has that value. */
package query;

import app.markup.Element;
import app.markup.NodeWalker;

import support.StackEntry;

public final class AttributeEquals implements Step.Predicate {
    private final String name;
    private final String value;

    public AttributeEquals(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void accept(NodeWalker walker) {
        boolean equal = value.equals(((Element) walker.current).getAttribute(name));
        walker.evaluationStack.value = new StackEntry(equal ? NodeWalker.TRUE : NodeWalker.FALSE, (StackEntry) walker.evaluationStack.value);
    }
}
