/* Stand-in for Compose's Color, under its shrunk names: an ARGB colour packed in the high 32 bits of a long. */
package b0

object z_2 {
    /** The rectangle shape. */
    @JvmField
    val a_3 = Any()

    @JvmStatic
    fun d(argb: Long): Long = argb shl 32
}

class n_2(@JvmField val a_3: Long) {
    companion object {
        /** White. */
        @JvmField val c = z_2.d(0xFFFFFFFFL)

        /** No colour: nothing is drawn. */
        @JvmField val f = 16L

        @JvmField val h = 0

        /** The colour with another alpha. */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = (color and 0x00FFFFFF00000000L) or (Math.round(alpha * 255).toLong() shl 56)

        @JvmStatic
        fun toArgb(color: Long): Int = (color ushr 32).toInt()
    }
}
