/* Stand-in for a Compose node, under its shrunk name: y is the value its callback passes to Z.s_2.C0. */
package n;

public class H_2 {
    public Object y;
}
