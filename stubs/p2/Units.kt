/* Stand-in for Compose's TextUnit packing, under its shrunk name: the type in the high, the float bits in the low 32 bits. */
package p2

object c_2 {
    @JvmStatic
    fun B(type: Long, value: Float): Long = type or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)

    @JvmStatic
    fun w(value: Int): Long = B(4294967296L, value.toFloat())
}
