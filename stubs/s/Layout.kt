/*
 * Stand-in for Compose's Row, Column, Box, BoxWithConstraints and Spacer, under their shrunk names.
 * A measure policy tells the stand-in renderer which view a node becomes; BoxWithConstraints gets
 * real constraints from the window.
 */
package s

import android.widget.FrameLayout

open class g_2(val spacing: Float)

class b_2(spacing: Float) : g_2(spacing)

object j_2 {
    @JvmField val a = b_2(0f)
    @JvmField val b = g_2(0f)
    @JvmField val d = b_2(0f)

    @JvmStatic
    fun g(spacing: Float) = b_2(spacing)
}

/** A column's measure policy. */
class u_2(val arrangement: g_2, val alignment: U.f)

/** A row's measure policy. */
class M_2(val arrangement: g_2, val alignment: U.g_2)

object s_2 {
    @JvmStatic
    fun a(arrangement: g_2, alignment: U.f, composer: I.p_2, changed: Int) = u_2(arrangement, alignment)
}

object L_2 {
    @JvmStatic
    fun a(arrangement: g_2, alignment: U.g_2, composer: I.p_2, changed: Int) = M_2(arrangement, alignment)
}

object n_2 {
    @JvmStatic
    fun d(alignment: U.h_2, propagate: Boolean) = p0.H_2(alignment)
}

/** Padding values of a scaffold's content. */
class H_2(@JvmField val padding: Float)

/** BoxWithConstraints' scope: [a] the density, [b] the constraints (see O0.a_2). */
class r_2(@JvmField val a: O0.c_2, @JvmField val b: Long)

object c_2 {
    /** BoxWithConstraints: the width is the window's, the height what the window leaves under the bars. */
    @JvmStatic
    fun a(modifier: U.p_2, alignment: Any?, content: Q.e_2, composer: I.p_2, changed: Int) {
        val metrics = composer.context.resources.displayMetrics
        composer.node(FrameLayout(composer.context), modifier)
        // Compose's BoxWithConstraints passes the constraints it was measured with; here they come
        // from the display, the height cut to three fifths.
        val constraints = O0.a_2.pack(metrics.widthPixels, metrics.heightPixels * 3 / 5)
        content.e(r_2(O0.c_2(metrics.density), constraints), composer, 0)
        composer.p(true)
    }

    /** Spacer: keeps a gap, which the stand-in does not draw. */
    @JvmStatic
    fun b(composer: I.p_2, modifier: U.p_2) {
    }
}
