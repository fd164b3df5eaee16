/* Stand-in for AndroidX activity-compose (setContent, the result launcher and its locals), under its shrunk names. */
package c

import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import java.util.UUID

/** Holds the registered launcher. */
class a_2 {
    @JvmField
    var a: ActivityResultLauncher<Any?>? = null
}

/** The launcher that the app keeps: [N] launches the contract with its input. */
class e_2(private val holder: a_2) {
    fun N(input: Any?) {
        (holder.a ?: error("Launcher has not been initialized")).launch(input)
    }
}

object b_2 {
    /** A new key for a launcher. */
    @JvmField
    val g = O1.a_2 { UUID.randomUUID().toString() }
}

object d_2 {
    /** LocalActivityResultRegistryOwner. */
    @JvmField
    val a = I.Y0_2(null)
}

object c_2 {
    /** setContent: composes [content] into the activity, with the locals an activity provides. */
    @JvmStatic
    fun a(activity: b.k_2, content: O1.e_2): I.p_2 {
        val host = FrameLayout(activity)
        activity.setContentView(host)
        val composer = I.p_2(I.C0_2(), host, content)
        composer.provide(n1.a_2.a, activity)
        composer.provide(s0.N_2.f_2, host)
        composer.provide(s0.N_2.b, activity)
        composer.provide(s0.i0_2.h, O0.c_2(activity.resources.displayMetrics.density))
        composer.provide(s0.i0_2.g, s0.e0_2(host))
        composer.compose()
        return composer
    }
}
