/* Stand-in for the reader's test for Chinese characters. */
package reading;

public final class ChineseChars {

    /** Whether the code point belongs to the Han script. */
    public static boolean isChinese(int codePoint) {
        return Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN;
    }
}
