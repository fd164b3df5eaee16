/* Stand-in for a Compose node that draws at a measured size, under its shrunk name: b is the state holding that size as an a0.e_2. */
package M0;

public class b_2 {
    public I.X0_2 b;
}
