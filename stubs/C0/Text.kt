/* Stand-in for Compose's TextStyle and text measurer, under their shrunk names: sizes come from the font size alone (no text engine). */
package C0

/** A text style; [fontSize] is a packed TextUnit (p2.c_2). */
class Q_2(color: Long, @JvmField val fontSize: Long, weight: G0.k_2?, letterSpacing: Long, align: Int, lineHeight: Long, defaults: Int)

/** A measured text: [c] packs the width in the high and the height in the low 32 bits. */
class M_2(@JvmField val c: Long)

class O_2(val fontResolver: G0.d_2?, val density: O0.c_2, val layoutDirection: O0.m_2?) {
    companion object {
        /** A Han character is as wide as the font size, any other character 0.6 of it; a line is 1.2 of it high. */
        @JvmStatic
        fun a(measurer: O_2, text: String, style: Q_2): M_2 {
            // Weight, letter spacing, line height and the font resolver are ignored here, while
            // Compose's text measurer uses them all.
            val px = O0.o_2.c(style.fontSize) * measurer.density.density
            var width = 0f
            text.codePoints().forEach { width += if (Character.UnicodeScript.of(it) == Character.UnicodeScript.HAN) px else px * 0.6f }
            return M_2((Math.round(width).toLong() shl 32) or Math.round(px * 1.2f).toLong())
        }
    }
}
