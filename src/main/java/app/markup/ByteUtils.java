/*
 * Static helpers for the first bytes of a stream: packing four bytes into an int to compare, and
 * formatting one byte as hex.
 */
package app.markup;

/**
 * Helpers for looking at the first bytes of a stream.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /** Whether the first four bytes, read as a big-endian int, equal pattern. */
    public static boolean matches(byte[] four, int pattern) {
        // Each byte is masked to 0..255 so a negative byte does not spread its sign; the bytes 12
        // 34 56 78 give 0x12345678.
        int value = (four[0] & 0xff) << 24 | (four[1] & 0xff) << 16 | (four[2] & 0xff) << 8 | (four[3] & 0xff);
        return value == pattern;
    }

    /** The byte as two lowercase hex digits. */
    public static String hex(byte b) {
        // For the byte 0xAB this gives "ab".
        return "" + Character.forDigit((b >> 4) & 0xf, 16) + Character.forDigit(b & 0xf, 16);
    }
}
