/* Stand-in for a UI value type, under its shrunk name: it is only the payload type a task casts to, so it holds nothing. */
package b0;

public class l_2 {
}
