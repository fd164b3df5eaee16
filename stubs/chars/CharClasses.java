/* Stand-in for the code point classes used when widening a deletion over spaces. */
package chars;

public final class CharClasses {

    /** Whitespace other than a line feed. */
    public static boolean isSpace(int codePoint) {
        return codePoint != '\n' && Character.isWhitespace(codePoint);
    }

    /** Any whitespace, line feed included; the text edges count as a line feed. */
    public static boolean isWordBoundary(int codePoint) {
        return Character.isWhitespace(codePoint);
    }

    public static boolean isPunctuation(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.CONNECTOR_PUNCTUATION, Character.DASH_PUNCTUATION, Character.START_PUNCTUATION,
                    Character.END_PUNCTUATION, Character.INITIAL_QUOTE_PUNCTUATION,
                    Character.FINAL_QUOTE_PUNCTUATION, Character.OTHER_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }
}
