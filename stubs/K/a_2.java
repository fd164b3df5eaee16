/* Stand-in for a grouped lookup result, under its shrunk name: a is the hash table mapping each key to its node or list of nodes. */
package K;

import j.H_2;

public class a_2 {
    public final H_2 a;

    public a_2(H_2 map) {
        a = map;
    }
}
