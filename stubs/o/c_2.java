/* Stand-in for a tap gesture block, under its shrunk name: the handler gets each tap's position. */
package o;

public final class c_2 {
    public final O1.c_2 handler;

    public c_2(O1.c_2 handler, F1.c_2 completion) {
        this.handler = handler;
    }
}
