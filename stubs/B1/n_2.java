/* Stand-in for Kotlin's Unit, under its shrunk name: the one value that lambdas without a result return. */
package B1;

public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
