/* Stand-in for Kotlin's IntProgression and float range, under their shrunk names. */
package U1

/** Whole numbers from [e] to [f]. */
class d_2(@JvmField val e: Int, @JvmField val f: Int, @JvmField val step: Int)

/** Floats from [a] to [b]. */
class a_2(@JvmField val a: Float, @JvmField val b: Float)
