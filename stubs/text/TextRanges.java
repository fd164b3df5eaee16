/* Stand-in for the text range helpers; a range packs start in the high and end in the low 32 bits. */
package text;

public final class TextRanges {

    public static int length(long range) {
        // This is end minus start, negative for a reversed range; Compose's TextRange.length is
        // max minus min.
        return (int) range - (int) (range >> 32);
    }
}
