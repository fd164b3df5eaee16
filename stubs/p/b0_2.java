/* Stand-in for a gesture event, under its shrunk name: it is only the type a received channel value is cast to, so it holds nothing. */
package p;

public class b0_2 {
}
