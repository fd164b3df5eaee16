/* Stand-in for a job tied to a shared counter, under its shrunk name: g is the counter and j the count the job was made at; the job bumps g only if it has not moved since. */
package g0;

public class B_2 {
    public int j;
    public Counter g;

    /** An int that g() reads and h(value) replaces. */
    public static class Counter {
        private int value;

        public int g() {
            return value;
        }

        public void h(int value) {
            this.value = value;
        }
    }
}
