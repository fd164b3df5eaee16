/* Stand-in for Compose's Offset and Size, under their shrunk names: two floats packed in a long. */
package a0

class b_2(@JvmField val a: Long)

class e_2(@JvmField val a: Long) {
    companion object {
        /** Whether a packed size has no area. */
        @JvmStatic
        fun e(size: Long): Boolean = Float.fromBits((size ushr 32).toInt()) <= 0f || Float.fromBits(size.toInt()) <= 0f
    }
}
