/* Stand-in for Compose's font weights and font resolver, under their shrunk names. */
package G0

class k_2(val weight: Int) {
    companion object {
        @JvmField val h = k_2(500)
        @JvmField val i = k_2(700)
    }
}

class d_2
