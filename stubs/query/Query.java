/* Stand-in for a compiled node query: the steps a NodeWalker evaluates in order. */
package query;

import java.util.Arrays;
import java.util.Vector;

public final class Query {
    public final Vector steps;

    public Query(Step... steps) {
        this.steps = new Vector(Arrays.asList(steps));
    }
}
