/* Stand-in for a Compose modifier node, under its shrunk name: it is only handed to r0.k_2.k to be invalidated, so it needs no members. */
package E;

public class b_2 {
}
