/* Stand-in for a composition-local key, under its shrunk name: a is the key under which a node looks up its n.m_2 settings. */
package n;

public final class g0_2 {
    public static final g0_2 a = new g0_2();

    private g0_2() {
    }
}
