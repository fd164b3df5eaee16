/* Stand-in for Compose foundation's size, padding and weight modifiers, under their shrunk names: kept on the modifier, not measured. */
package androidx.compose.foundation.layout

class FillElement(name: String) : U.p_2(listOf(U.Layout(name)))

/**
 * The fill argument is dropped in this stub, unlike Compose's weight, where fill false lets the
 * child take less than its weighted share.
 */
class LayoutWeightElement(weight: Float, fill: Boolean) : U.p_2(listOf(U.Weight(weight)))

object c_2 {
    @JvmField val a = FillElement("fillMaxWidth")
    @JvmField val b = FillElement("fillMaxSize")

    @JvmStatic
    fun b(modifier: U.p_2, height: Float) = modifier.plus(U.Layout("height", height))

    @JvmStatic
    fun c(modifier: U.p_2, min: Float, max: Float) = modifier.plus(U.Layout("widthIn", min, max))

    @JvmStatic
    fun d(modifier: U.p_2, min: Float, max: Float, defaults: Int) = modifier.plus(U.Layout("heightIn", min, max))

    @JvmStatic
    fun j(width: Float) = U.p_2(listOf(U.Layout("width", width)))
}

object b_2 {
    @JvmStatic
    fun b(modifier: U.p_2, padding: s.H_2) = modifier.plus(U.Layout("padding", padding.padding))

    @JvmStatic
    fun c(modifier: U.p_2, all: Float) = modifier.plus(U.Layout("padding", all))

    @JvmStatic
    fun d(modifier: U.p_2, horizontal: Float, vertical: Float) = modifier.plus(U.Layout("padding", horizontal, vertical))

    @JvmStatic
    fun e(modifier: U.p_2, horizontal: Float, vertical: Float, defaults: Int) = modifier.plus(U.Layout("padding", horizontal, vertical))

    @JvmStatic
    fun f(modifier: U.p_2, start: Float, top: Float, end: Float, defaults: Int) = modifier.plus(U.Layout("padding", start, top, end))
}

/** BoxScope: [a] aligns a child in its box. */
class a_2 {
    fun a(alignment: U.h_2) = U.p_2(listOf(U.Layout("align", alignment)))

    companion object {
        @JvmField
        val a = a_2()
    }
}
