/* Stand-in for Compose's density, constraints, Dp and TextUnit helpers, under their shrunk names. */
package O0

/** Density: [l] dp to whole pixels, [Q] pixels to dp, [q] pixels to a packed sp TextUnit. */
class c_2(@JvmField val density: Float) {
    fun l(dp: Float): Int = Math.round(dp * density)

    fun Q(px: Int): Float = px / density

    fun q(px: Int): Long = p2.c_2.B(4294967296L, px / density)
}

/** Constraints packed as max width in the high and max height in the low 32 bits. */
object a_2 {
    /**
     * Unlike Compose, which packs minimum and maximum width and height, this packs only the two
     * maxima.
     */
    fun pack(maxWidth: Int, maxHeight: Int): Long = (maxWidth.toLong() shl 32) or maxHeight.toLong()

    @JvmStatic
    fun h(constraints: Long): Int = (constraints ushr 32).toInt()

    @JvmStatic
    fun g(constraints: Long): Int = constraints.toInt()

    @JvmStatic
    fun c(constraints: Long): Boolean = g(constraints) != Int.MAX_VALUE
}

/** A Dp value. */
class f(@JvmField val e: Float) : Comparable<f> {
    override fun compareTo(other: f) = e.compareTo(other.e)
}

class m_2 {
    companion object {
        @JvmField
        val Ltr = m_2()
    }
}

object o_2 {
    /** The value of a packed TextUnit. */
    @JvmStatic
    fun c(unit: Long): Float = java.lang.Float.intBitsToFloat(unit.toInt())
}
