/* Stand-in for a pointer event block, under its shrunk name: the handler gets each finished touch's position. */
package B;

public final class C {
    public final O1.c_2 handler;

    public C(O1.c_2 handler, F1.c_2 completion) {
        this.handler = handler;
    }
}
