/* Stand-in for the node chain helpers. */
package node;

import collections.ArrayVector;

import ui.ElementNode;

public final class NodeUtils {

    /** Removes and returns the last node, or null when stack is null or empty. */
    public static ElementNode pop(ArrayVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ElementNode last = (ElementNode) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return last;
    }
}
