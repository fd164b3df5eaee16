/* Stand-in for a UI value type, under its shrunk name: it only selects one of the task's constructors, so it holds nothing. */
package b0;

public class k_2 {
}
