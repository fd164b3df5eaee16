/* Stand-in for Compose's composable lambdas, under their shrunk names: they run the app's composable body. */
package Q

class e_2(@JvmField val key: Int, @JvmField val block: Any) : O1.e_2, O1.f {
    /**
     * Unlike Compose, this starts no restart group.
     */
    override fun g(composer: Any?, changed: Any?): Any? = (block as O1.e_2).g(composer, changed)

    override fun e(first: Any?, composer: Any?, changed: Any?): Any? = (block as O1.f).e(first, composer, changed)
}

object k_2 {
    @JvmStatic
    fun d(key: Int, block: Any, composer: I.p_2) = e_2(key, block)
}
