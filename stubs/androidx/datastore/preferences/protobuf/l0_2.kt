/* Stand-in for Compose's rememberSaveable and clip modifiers, under this shrunk name. */
package androidx.datastore.preferences.protobuf

/**
 * F ignores inputs, unlike rememberSaveable, which reinitialises when they change.
 */
object l0_2 {
    /** rememberSaveable: the stand-in keeps the value for as long as the composition. */
    @JvmStatic
    fun F(inputs: Array<Any?>, saver: Any?, init: O1.a_2, composer: I.p_2, changed: Int, defaults: Int): Any? = composer.remember { init.b() }

    @JvmStatic
    fun l(modifier: U.p_2, shape: Any?) = modifier.plus(U.Layout("clip", shape))

    @JvmStatic
    fun m(modifier: U.p_2) = modifier.plus(U.Layout("clipToBounds"))
}
