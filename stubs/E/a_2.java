/* Stand-in for a Compose node with a toggle, under its shrunk name: n is the state whose Boolean value its callback flips. */
package E;

public class a_2 {
    public I.X0_2 n;
}
