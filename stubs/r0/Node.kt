/* Stand-in for Compose's node setters and factory, under their shrunk names: the stand-in renderer tells them apart by identity. */
package r0

class e_2(val name: String)

class x_2

object f {
    @JvmField val b = x_2()
    @JvmField val c = e_2("modifier")
    @JvmField val d = e_2("locals")
    @JvmField val e = e_2("measurePolicy")
    @JvmField val f = e_2("compoundKey")
}

class g_2 {
    companion object {
        @JvmField
        val c = Any()
    }
}
