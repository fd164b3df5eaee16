/* Stand-in for one observer row of Compose's snapshot observer, under its shrunk name: g is the set of changed values waiting and a is the callback each is handed to. */
package S;

public class t_2 {
    public O1.c_2 a;
    public final j.H_2 g = new j.H_2(0);
}
