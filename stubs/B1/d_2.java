/* Stand-in for Kotlin's NoWhenBranchMatchedException, under its shrunk name. */
package B1;

public final class d_2 extends RuntimeException {
}
