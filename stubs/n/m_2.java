/* Stand-in for a set of three settings a node looks up, under its shrunk name: a, b and c are the settings. */
package n;

public class m_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public m_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
