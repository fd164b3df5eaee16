/* Stand-in for Compose's rounded corner shape, under its shrunk names. */
package w

class d_2(val radius: Int)

object e_2 {
    @JvmStatic
    fun a(radius: Int) = d_2(radius)
}
