/* Stand-in for a Compose node that follows looked-up settings, under its shrunk name: C is the n.m_2 it looked up (or null) and D its own n.l_2 copy (or null). */
package n;

public class n0_2 {
    public m_2 C;
    public l_2 D;
}
