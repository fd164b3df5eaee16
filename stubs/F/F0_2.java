/* Stand-in for a Compose node that observes a state, under its shrunk name: j is the state whose value its callback reads. */
package F;

public class F0_2 {
    public I.X0_2 j;
}
