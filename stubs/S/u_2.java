/* Stand-in for Compose's snapshot observer, under its shrunk name: g is its lock, c is set while changes are being sent, f lists its t_2 rows, and a(job) tells whether sending must run again. */
package S;

public class u_2 {
    public final Object g = new Object();
    public boolean c;
    public final j.D f = new j.D(0);

    /** True when no send is running and some row still has changed values waiting. */
    public static boolean a(u_2 job) {
        synchronized (job.g) {
            if (job.c) {
                return false;
            }
            for (int i = 0; i < job.f.g; i++) {
                if (!((t_2) job.f.e[i]).g.isEmpty()) {
                    return true;
                }
            }
            return false;
        }
    }
}
