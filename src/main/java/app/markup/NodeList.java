/*
 * A growing list of matched nodes, kept in the order they are added.
 */
package app.markup;

import java.util.Vector;

/**
 * The candidates a query step's selector collects, in document order.
 */
public final class NodeList {
    /**
     * A raw Vector, so callers cast items back to Node.
     */
    public final Vector items = new Vector();

    /**
     * Adds node. position is its 1-based place among the siblings that matched; no predicate
     * here is positional, so it is not kept.
     */
    public void add(Node node, int position) {
        items.addElement(node);
    }
}
