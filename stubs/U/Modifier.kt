/*
 * Stand-in for Compose's Modifier and alignments, under their shrunk names. The stand-in renderer
 * applies a modifier's background colour, weight and pointer input to the view; sizes, padding,
 * clipping and scrolling are kept but not drawn (there is no layout engine).
 */
package U

import android.view.View
import android.widget.LinearLayout

open class p_2(internal val elements: List<Any> = emptyList()) {
    fun c(other: p_2): p_2 = p_2(elements + other.elements)

    fun plus(element: Any): p_2 = p_2(elements + element)

    fun applyTo(view: View) {
        for (element in elements) {
            when (element) {
                is Background -> if (element.color != b0.n_2.f) view.setBackgroundColor(b0.n_2.toArgb(element.color))
                is Weight -> if (view.parent is LinearLayout) {
                    val vertical = (view.parent as LinearLayout).orientation == LinearLayout.VERTICAL
                    view.layoutParams = if (vertical) LinearLayout.LayoutParams(-1, 0, element.weight)
                    else LinearLayout.LayoutParams(0, -2, element.weight)
                }
                is PointerInput -> l0.v_2(view).start(element.handler)
            }
        }
    }
}

class Background(val color: Long)

class Weight(val weight: Float)

class PointerInput(val handler: androidx.compose.ui.input.pointer.PointerInputEventHandler)

/** Any other element: kept, not drawn. */
class Layout(val name: String, vararg val values: Any?)

/** The empty modifier. */
class m_2 : p_2() {
    companion object {
        @JvmField
        val a = m_2()
    }
}

object a_2 {
    @JvmStatic
    fun c(composer: I.p_2, modifier: p_2) = modifier
}

open class h_2(val name: String)

class f(name: String) : h_2(name)

class g_2(name: String) : h_2(name)

object c_2 {
    @JvmField val e = h_2("TopStart")
    @JvmField val l = h_2("BottomCenter")
    @JvmField val i = h_2("Center")
    @JvmField val n = g_2("Top")
    @JvmField val o = g_2("CenterVertically")
    @JvmField val p = f("Start")
    @JvmField val q = f("CenterHorizontally")
}
