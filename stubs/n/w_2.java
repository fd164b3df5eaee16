/* Stand-in for a Compose node with an action, under its shrunk name: z is the callback its handler runs. */
package n;

public class w_2 {
    public O1.a_2 z;
}
