/* Stand-in for a gesture node, under its shrunk name: r_3 is the value its callback returns. */
package p;

public class H0_2 {
    public Object r_3;
}
