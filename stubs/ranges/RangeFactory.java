/* Stand-in for the text range constructor: start in the high 32 bits, end in the low 32 bits. */
package ranges;

public final class RangeFactory {

    public static long create(int start, int end) {
        // Unlike Compose's TextRange, a negative start or end is not rejected.
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
