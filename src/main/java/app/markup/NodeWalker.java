/*
 * Runs every step of a query against one start node, entirely inside the constructor. For each
 * step the selector is handed this walker to fill pending. Each pending item then becomes current
 * while the step's predicate runs, and its Boolean verdict is read from evaluationStack and
 * popped. Items with a true verdict are kept in results. With no steps, results holds only the
 * start node.
 */
package app.markup;

import java.util.Enumeration;
import java.util.Vector;

import holders.Holder;

import query.Query;
import query.QueryException;
import query.Step;

import support.StackEntry;

public final class NodeWalker {

    public static final Boolean TRUE = Boolean.TRUE;
    public static final Boolean FALSE = Boolean.FALSE;

    public final Query source;
    public final Node owner;
    public final NodeList pending;
    /**
     * Starts with only the start node. After each step it holds the pending items whose verdict
     * was true.
     */
    public Vector results;
    public Object current;
    public Enumeration children;
    public boolean recurse;
    public final Holder evaluationStack;

    public NodeWalker(final Query query, final Node node)
            throws QueryException {
        pending = new NodeList();
        // A null value is the empty stack. Each predicate run must push one StackEntry whose value
        // is a Boolean.
        evaluationStack = new Holder(12, false);
        evaluationStack.value = null;
        source = query;
        owner = node;
        results = new Vector(1);
        results.addElement(node);
        Step filter;
        final Enumeration e = query.steps.elements();
        while (e.hasMoreElements()) {
            filter = (Step) e.nextElement();
            // Set before the selector runs, so indexChildren and indexChildrenNamed know whether
            // to descend.
            recurse = filter.recursive;
            children = null;
            filter.selector.accept(this);
            // Taken after the selector has filled pending. results is cleared only afterwards, so
            // while the selector runs it still holds the previous step's matches (the start node
            // on the first step).
            children = pending.items.elements();
            results.removeAllElements();
            while (children.hasMoreElements()) {
                current = children.nextElement();
                filter.predicate.accept(this);
                // the predicate leaves its verdict on top of the evaluation stack
                if (((Boolean) ((StackEntry) evaluationStack.value).value).booleanValue()) results.addElement(current);
                // Pops the verdict so the stack is back at its earlier depth before the next item.
                evaluationStack.value = ((StackEntry) evaluationStack.value).next;
            }
        }
    }

    /**
     * Adds each Element child to pending with its 1-based position among the Element children;
     * other nodes neither count nor get added. With recurse set, a child's descendants are added
     * right after it, in document order. For example, children text, a, b give a at 1 and b at 2,
     * and a's own children are numbered from 1 again.
     */
    public final void indexChildren(final Element node) {
        int idx = 0;
        for (Node child = node.firstChild;
             child != null;
             child = child.nextSibling) if (child instanceof Element) {
            pending.add(child, ++idx);
            if (recurse) indexChildren((Element) child);
        }
    }

    /**
     * Like indexChildren, but adds only elements whose tagName is the very same String instance as
     * name, numbering the matches alone. Recursion still descends into every Element, matching or
     * not.
     */
    public final void indexChildrenNamed(final Element node, final String name) {
        Element elem;
        int idx = 0;
        for (Node child = node.firstChild;
             child != null;
             child = child.nextSibling) {
            if (child instanceof Element) {
                elem = (Element) child;
                if (elem.tagName == name) pending.add(elem, ++idx);
                if (recurse) indexChildrenNamed(elem, name);
            }
        }
    }
}
