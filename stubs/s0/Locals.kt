/* Stand-in for Compose UI's composition locals and focus manager, under their shrunk names. */
package s0

import android.view.View

object N_2 {
    /** LocalView. */
    @JvmField val f_2 = I.Y0_2(null)

    /** LocalContext. */
    @JvmField val b = I.Y0_2(null)
}

object i0_2 {
    /** LocalDensity. */
    @JvmField val h = I.Y0_2(O0.c_2(1f))

    /** LocalFontFamilyResolver. */
    @JvmField val k = I.Y0_2(G0.d_2())

    /** LocalLayoutDirection. */
    @JvmField val n = I.Y0_2(O0.m_2.Ltr)

    /** LocalFocusManager. */
    @JvmField val g = I.Y0_2(null)
}

/** The focus manager of a view tree: [a] clears the focus, which hides the keyboard. */
class e0_2(private val view: View) {
    fun a(force: Boolean) {
        // The force argument is ignored here; Compose's clearFocus uses it to clear even captured
        // focus.
        view.rootView.findFocus()?.clearFocus()
    }
}
