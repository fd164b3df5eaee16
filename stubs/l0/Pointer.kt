/*
 * Stand-in for Compose's pointer input, under its shrunk names: the scope is bound to the view that
 * carries the pointer-input modifier and turns its touch events into the registered gestures.
 */
package l0

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler

object z_2 {
    /**
     * The key is ignored in this stub, unlike Compose's pointerInput, which cancels and restarts
     * the handler when the key changes.
     */
    @JvmStatic
    fun a(modifier: U.p_2, key: Any?, handler: PointerInputEventHandler): U.p_2 = modifier.plus(U.PointerInput(handler))
}

/** Awaits pointer events: [x0] calls the block's handler with the position of each finished touch. */
open class E_2 {
    internal var onTap: O1.c_2? = null

    fun x0(block: B.C, continuation: F1.c_2): Any? {
        onTap = block.handler
        return B1.n_2.a
    }
}

/** The pointer input scope of [view]; the view's tag is this scope, so a host can find the view that takes swipes. */
class v_2(@JvmField val view: View) : E_2() {
    internal var drags: p.B_2? = null
    private var lastX = 0f

    @SuppressLint("ClickableViewAccessibility")
    fun start(handler: PointerInputEventHandler) {
        view.tag = this
        handler.invoke(this, object : F1.c_2 {
            override val context = kotlin.coroutines.EmptyCoroutineContext

            override fun resumeWith(result: Result<Any?>) {}
        })
        view.setOnTouchListener { _, event -> touch(event) }
    }

    private fun touch(event: MotionEvent): Boolean {
        val offset = a0.b_2((event.x.toRawBits().toLong() shl 32) or (event.y.toRawBits().toLong() and 0xffffffffL))
        val drag = drags
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                drag?.onDragStart?.k(offset)
            }
            MotionEvent.ACTION_MOVE -> {
                drag?.onDrag?.g(event, event.x - lastX)
                lastX = event.x
            }
            MotionEvent.ACTION_UP -> {
                drag?.onDragEnd?.b()
                onTap?.k(offset)
            }
        }
        return true
    }
}
