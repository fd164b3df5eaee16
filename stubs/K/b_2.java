/* Stand-in for a node's child list holder, under its shrunk name: e is the list of children (e.g is their count). */
package K;

import j.D;

public class b_2 {
    public final D e = new D(0);
}
