/*
 * Stand-in for the Compose runtime, under its shrunk names: the composer runs the app's composable
 * code for real and builds plain Android views from it. Every pass builds the whole view tree anew
 * (so nothing is ever skipped); remembered values, states and effects are kept by group position
 * across passes, and a state that the code reads triggers the next pass when it changes.
 */
package I

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The marker that an empty slot holds. */
class W_2

object k_2 {
    @JvmField
    val a = W_2()
}

/** A composition local: [defaultValue] until a composer provides another value. */
class Y0_2(@JvmField val defaultValue: Any?)

/** The composition locals in force (the stand-in keeps one map per composition). */
class p0_2(internal val values: MutableMap<Y0_2, Any?>)

/** A restart scope: [d] is the block that recomposes the function alone. */
class v0_2 {
    @JvmField
    var d: Any? = null
}

/** Something a slot holds that wants to know when it is remembered and forgotten. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

/** A readable state. */
interface X0_2 {
    var value: Any?
}

/** A mutable state; reading it during a pass and writing it later triggers the next pass. */
open class b0_2(private var current: Any?) : X0_2 {
    internal var composer: p_2? = null

    override var value: Any?
        get() = current
        set(value) {
            if (value != current) {
                current = value
                // Unlike Compose, which recomposes only the scopes that read a state, any change
                // here asks the whole composition for a pass, and only once a composer has
                // remembered this state.
                composer?.invalidate()
            }
        }
}

/** A mutable int state: [g] reads it, [h] writes it. */
class h0_2(value: Int) : b0_2(value) {
    fun g(): Int = value as Int

    fun h(value: Int) {
        this.value = value
    }
}

/** A state that shows a flow's value and asks for a new pass on each emission while remembered. */
private class FlowState(private val flow: StateFlow<*>, private val owner: p_2) : b0_2(null), RememberObserver {
    private var job: Job? = null

    override var value: Any?
        get() = flow.value
        set(value) {}

    override fun onRemembered() {
        job = owner.scope.launch { flow.collect { owner.invalidate() } }
    }

    override fun onForgotten() {
        job?.cancel()
    }
}

/** The states of a recomposer, from shut down to busy. */
enum class w0_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/**
 * The recomposer: [h] gives the context that launched effects run in; [b] guards [u], which hands
 * out the frame awaiter to resume; [t] is its state and [d] the cause of its shutdown.
 */
class C0_2 {
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @JvmField val b = Any()
    @JvmField val t: X0_2 = b0_2(w0_2.Idle)
    @JvmField var d: Throwable? = null
    @JvmField var awaiter: Y1.h_2? = null

    fun u(): Y1.h_2? = awaiter.also { awaiter = null }

    fun h(): F1.h_2 = F1.h_2(scope.coroutineContext)
}

/** A launched effect: runs [effect] as a coroutine while remembered. */
class U_2(private val context: F1.h_2, private val effect: O1.e_2) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job = CoroutineScope(context.context).launch {
            val scope = object : Y1.v_2 {
                override val coroutineContext = this@launch.coroutineContext
            }
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val result = effect.g(scope, Completion(continuation))
                if (result === G1.a_2.COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else result
            }
        }
    }

    override fun onForgotten() {
        job?.cancel()
    }
}

/** Hands a Java body's result on to the real continuation. */
internal class Completion(private val continuation: Continuation<Any?>) : F1.c_2 {
    override val context get() = continuation.context

    override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
}

/** A disposable effect: [register] runs when remembered and returns the block that undoes it. */
class F_2(private val register: O1.c_2) : RememberObserver {
    private var onDispose: O1.a_2? = null

    override fun onRemembered() {
        onDispose = register.k(this) as O1.a_2?
    }

    override fun onForgotten() {
        onDispose?.b()
    }
}

/** The composer. [O] tells that nodes are being inserted (always, as every pass builds anew); [P] is the compound key. */
class p_2(@JvmField val b: C0_2, private val host: ViewGroup, private var content: O1.e_2) {
    @JvmField
    var P = 0

    @JvmField
    var O = true

    internal val scope get() = b.scope
    private val locals = p0_2(HashMap())
    private val slots = HashMap<String, Any?>()
    private val touched = HashSet<String>()
    private val groups = ArrayDeque<Group>()
    private val views = ArrayDeque<ViewGroup>()
    private var lastSlot = ""
    private var pending = false
    private var nodeStarted = false
    private var capture: StringBuilder? = null

    private class Group(val path: String) {
        var children = 0
        var slot = 0
    }

    fun provide(local: Y0_2, value: Any?) {
        locals.values[local] = value
    }

    /** Runs a whole pass: builds the views anew and forgets the slots that this pass did not reach. */
    fun compose() {
        pending = false
        val frame = FrameLayout(host.context)
        groups.clear()
        groups.addLast(Group(""))
        views.clear()
        views.addLast(frame)
        touched.clear()
        content.g(this, 1)
        for (key in slots.keys.filter { it !in touched }) {
            (slots.remove(key) as? RememberObserver)?.onForgotten()
        }
        host.removeAllViews()
        host.addView(frame)
    }

    /** Composes [content] from now on, keeping what is remembered. */
    fun setContent(content: O1.e_2) {
        this.content = content
        invalidate()
    }

    /** Asks for a new pass on the main thread; several changes before it make one pass. */
    fun invalidate() {
        if (!pending) {
            pending = true
            host.post { if (pending) compose() }
        }
    }

    private fun start(key: Any) {
        val parent = groups.last()
        groups.addLast(Group(parent.path + "/" + key + "." + parent.children++))
    }

    private fun nextSlot(): String {
        val group = groups.last()
        lastSlot = group.path + "#" + group.slot++
        touched.add(lastSlot)
        return lastSlot
    }

    fun x() = false

    fun N() {}

    fun S(key: Int) = start(key)

    fun T(key: Int) = start(key)

    fun O(key: Int, objectKey: Int, size: Int, data: Any?) = start(key)

    fun p(node: Boolean) {
        groups.removeLast()
        if (node) views.removeLast()
    }

    fun r(): v0_2 {
        groups.removeLast()
        return v0_2()
    }

    fun k(local: Y0_2): Any? = if (locals.values.containsKey(local)) locals.values[local] else local.defaultValue

    fun m() = locals

    fun U() {
        start("node")
        nodeStarted = true
    }

    fun l(factory: Any?) {}

    fun e0() {}

    fun H(): Any? {
        val key = nextSlot()
        return if (slots.containsKey(key)) slots[key] else k_2.a
    }

    fun b0(value: Any?) {
        val old = slots.put(lastSlot, value)
        // Compose calls onRemembered and onForgotten after a pass is applied, but here they run at
        // once, while the pass is still running.
        if (old !== value) {
            (old as? RememberObserver)?.onForgotten()
            if (value is b0_2) value.composer = this
            (value as? RememberObserver)?.onRemembered()
        }
    }

    fun g(value: Any?): Boolean {
        val key = nextSlot()
        val changed = !slots.containsKey(key) || slots[key] != value
        slots[key] = value
        return changed
    }

    fun i(value: Any?): Boolean {
        val key = nextSlot()
        val changed = !slots.containsKey(key) || slots[key] !== value
        slots[key] = value
        return changed
    }

    fun e(value: Int) = g(value)

    fun f(value: Long) = g(value)

    fun d(value: Float) = g(value)

    fun h(value: Boolean) = g(value)

    /** Remembers [create]'s value at the next slot. */
    fun remember(create: () -> Any?): Any? {
        var value = H()
        if (value === k_2.a) {
            value = create()
            b0(value)
        }
        return value
    }

    /** Runs [block] and returns the texts that it would have shown, instead of showing them (a button's word). */
    fun captureText(block: () -> Unit): String {
        val saved = capture
        val words = StringBuilder()
        capture = words
        block()
        capture = saved
        return words.toString()
    }

    /** Shows [text], or hands it to the text being captured. Returns false when captured. */
    fun text(text: String): Boolean {
        val words = capture ?: return true
        if (words.isNotEmpty()) words.append(' ')
        words.append(text)
        return false
    }

    val context get() = host.context

    /** Adds a leaf view to the node being built, with its modifier. */
    fun add(view: View, modifier: U.p_2?) {
        views.last().addView(view)
        modifier?.applyTo(view)
    }

    /** The node's measure policy decides its view: a column, a row or a box. */
    fun policy(policy: Any?) {
        if (!nodeStarted) return
        nodeStarted = false
        val view = when (policy) {
            is s.u_2 -> LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            is s.M_2 -> LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            else -> FrameLayout(context)
        }
        views.last().addView(view)
        views.addLast(view)
    }

    /** Starts a node of the given view, as a box, row or column does; [p] (true) ends it. */
    fun node(view: ViewGroup, modifier: U.p_2?) {
        start("node")
        add(view, modifier)
        views.addLast(view)
    }

    fun modifier(modifier: Any?) {
        (modifier as? U.p_2)?.applyTo(views.last())
    }
}

/** The composer's statics. */
object b_2 {
    /** Sets a node's measure policy, locals, key or modifier. */
    @JvmStatic
    fun t(composer: p_2, setter: r0.e_2, value: Any?) {
        when (setter) {
            r0.f.e -> composer.policy(value)
            r0.f.c -> composer.modifier(value)
        }
    }

    /** A state of the flow's current value, collected while remembered. */
    @JvmStatic
    fun i(flow: StateFlow<*>, composer: p_2): b0_2 = composer.remember { FlowState(flow, composer) } as b0_2

    /** A state that always holds the latest [value]; updating it asks for no new pass. */
    @JvmStatic
    fun s(value: Any?, composer: p_2): b0_2 {
        val state = composer.remember { b0_2(value) } as b0_2
        state.composer = null
        state.value = value
        return state
    }

    /** Runs [effect] as a coroutine, again whenever [key] changes. */
    @JvmStatic
    fun d(composer: p_2, effect: O1.e_2, key: Any?) {
        val changed = composer.g(key)
        val current = composer.H()
        if (changed || current === k_2.a) composer.b0(U_2(composer.b.h(), effect))
    }

    @JvmStatic
    fun v(changed: Int) = changed

    /** A new mutable state holding [value]. */
    @JvmStatic
    fun mutableStateOf(value: Any?) = b0_2(value)

    /** A scope that lives as long as the composition. */
    @JvmStatic
    fun rememberCoroutineScope(composer: p_2): Y1.v_2 = object : Y1.v_2 {
        // Compose remembers this scope and cancels it when it leaves the composition, but here
        // each call makes a new scope over the recomposer's, and leaving does not cancel it.
        override val coroutineContext = composer.scope.coroutineContext
    }
}

object j0_2 {
    /** Sets the node's compound key; the stand-in's views have none. */
    @JvmStatic
    fun o(hash: Int, composer: p_2, key: Int, setter: r0.e_2) {
    }

    @JvmStatic
    fun h(text: String, value: Int) = text + value
}

/** A pair of keys, equal by both values. */
data class Q_2(val a: Any?, val b: Any?)

/** A node's key and optional second key part. */
class S_2(@JvmField var a: Any?, @JvmField var b: Any?)

/** The nodes of a group. */
class o0_2(@JvmField val a: List<Any?>)

/** The marker of a composer argument that only selects an overload. */
class a0_2
