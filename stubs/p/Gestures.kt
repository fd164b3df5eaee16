/* Stand-in for Compose's drag and tap gesture detectors, under their shrunk names: they register their callbacks on the pointer scope. */
package p

/** The drag callbacks of a horizontal drag detector. */
class B_2(
    @JvmField val onDragStart: O1.c_2,
    @JvmField val onDrag: O1.e_2,
    @JvmField val onDragEnd: O1.a_2,
    val config: z_2,
    completion: F1.c_2?,
)

class z_2 {
    companion object {
        @JvmField
        val h = z_2()
    }
}

object E_2 {
    /** The touch slop, in dp. */
    @JvmField
    val a = 8f
}

object K0_2 {
    /** Detects drags (a [B_2]) or taps (an [o.c_2]) on the scope's view. */
    @JvmStatic
    fun b(scope: l0.v_2, detector: Any, continuation: F1.c_2): Any? {
        when (detector) {
            is B_2 -> scope.drags = detector
            is o.c_2 -> scope.onTap = detector.handler
        }
        return B1.n_2.a
    }
}
