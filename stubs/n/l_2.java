/* Stand-in for the three settings a node keeps for itself, under its shrunk name: a, b and c are copied from an n.m_2. */
package n;

public class l_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public l_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
