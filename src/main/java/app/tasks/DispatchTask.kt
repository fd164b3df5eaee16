/*
 * Packs many small no-argument callbacks into one class: the integer kind picks which branch of
 * invoke runs, and payload is the object that branch casts and acts on. The fields are immutable,
 * so the task can be invoked repeatedly and keeps no state of its own between calls beyond what
 * the payload holds. Branches return different things, from Unit or a Boolean to a built object
 * such as an input connection or a grouped map, so each caller must know the result type its kind
 * yields.
 */
package app.tasks

import A.i_2

import B.M_2

import C0.K_2

import F.F0_2

import H0.z_2

import I.C0_2
import I.Q_2
import I.S_2
import I.X0_2
import I.a0_2
import I.o0_2
import I.p_2
import I.w0_2

import R0.s_2

import S.t_2
import S.u_2

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import g0.B_2

import j.D
import j.H_2

import java.io.File
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope

import m.T_2

import n.g0_2
import n.l_2
import n.m_2
import n.n0_2
import n.w_2

import p.H0_2
import p.b0_2

import r0.F_2

/** Shared no-argument callback; [kind] selects the body that runs for [payload]. */
class DispatchTask(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * The second argument only selects this overload and is never stored; the task always runs
     * kind 8 with the owner as payload.
     */
    constructor(owner: p_2, unused: a0_2) : this(8, owner)

    /**
     * The Long argument only selects this overload; the task runs kind 11 with the owner as
     * payload.
     */
    constructor(owner: b0.k_2, unused: Long) : this(11, owner)

    /**
     * Each branch casts payload to the type its kind expects, so pairing a kind with the wrong
     * payload fails with ClassCastException when invoked.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val job = payload as i_2
            job.D = null
            r0.k_2.m(job)
            r0.k_2.l(job)
            r0.k_2.k(job)
            true
        }
        1 -> {
            val job = payload as A0.b_2
            job.g = null
            // The finally block ends the trace section even if the call throws, keeping begin and
            // end balanced.
            Trace.beginSection("OnPositionedDispatch")
            try {
                job.a()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        2 -> {
            M_2.a
            a0.b_2(((payload as X0_2).value as a0.b_2).a)
        }
        3 -> {
            val job = payload as E.a_2
            // Flips the stored Boolean each time the task runs.
            job.n.value = !(job.n.value as Boolean)
            Unit
        }
        4 -> {
            r0.k_2.k(payload as E.b_2)
            Unit
        }
        5 -> {
            (payload as F0_2).j.value
            Unit
        }
        6 -> ((payload as K_2).f as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        7 -> BaseInputConnection((payload as z_2).a, false)
        8 -> throw NullPointerException()
        9 -> {
            val job = payload as o0_2
            // Groups the nodes by key, using a pair of a and b when b is set and a alone
            // otherwise. A first match is stored as the node itself, a second turns the entry into
            // a D list of capacity 2, and later matches are appended, so three nodes sharing a key
            // end as one D holding all three in order.
            val map = H_2(job.a.size)
            val src = job.a
            for (i in 0 until src.size) {
                val node = src[i] as S_2
                var value: Any? = node
                val key: Any? = if (node.b != null) Q_2(node.a, node.b) else node.a
                // A negative index means the key is absent; its complement is the insert slot.
                val idx = map.f(key)
                val absent = idx < 0
                val existing = if (absent) null else map.c[idx]
                if (existing != null) {
                    if (existing is D) {
                        existing.a(value)
                        value = existing
                    } else {
                        j.M_2.a
                        val list = D(2)
                        list.a(existing)
                        list.a(value)
                        value = list
                    }
                }
                if (absent) {
                    // For example, an index of -4 gives insert slot 3.
                    val at = idx.inv()
                    map.b[at] = key
                    map.c[at] = value
                } else {
                    map.c[idx] = value
                }
            }
            K.a_2(map)
        }
        10 -> {
            val scheduler = payload as C0_2
            // The next frame is taken under the lock on b, but it is resumed outside the lock. A
            // shutting-down state throws instead, carrying d as the cause.
            val nextFrameLocked = synchronized(scheduler.b) {
                val frame = scheduler.u()
                if ((scheduler.t.value as w0_2) <= w0_2.ShuttingDown) {
                    val cause = scheduler.d
                    throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        .also { it.initCause(cause) }
                }
                frame
            }
            if (nextFrameLocked != null) {
                (nextFrameLocked as Y1.h_2).f(Unit)
            }
            Unit
        }
        11 -> {
            payload as b0.l_2
            throw NullPointerException()
        }
        12 -> {
            val job = payload as M0.b_2
            if ((job.b.value as a0.e_2).a != 9205357640488583168L) {
                val size = job.b
                if (!a0.e_2.e((size.value as a0.e_2).a)) {
                    (size.value as a0.e_2).a
                    throw NullPointerException()
                }
            }
            null
        }
        13 -> {
            val job = payload as R.b_2
            // A null h is rejected with IllegalArgumentException before a is called.
            job.e.a(job, job.h ?: throw IllegalArgumentException("Value should be initialized"))
        }
        14 -> {
            val state = payload as s_2
            val parent = s_2.g(state)
            // True only when a parent exists, that parent's G() holds and a popup content size is
            // known.
            parent != null && parent.G() && state.getPopupContentSize_bOM6tXw() != null
        }
        15 -> {
            // The flag c, checked under the lock on g, skips the body while it is already set. The
            // finally resets it even on failure, and the loop repeats while u_2.a reports more
            // work.
            do {
                val job = payload as u_2
                synchronized(job.g) {
                    if (!job.c) {
                        job.c = true
                        try {
                            val scopes = job.f
                            val content = scopes.e
                            val size = scopes.g
                            for (i in 0 until size) {
                                val row = content[i] as t_2
                                val set = row.g
                                val data = set.b
                                val flags = set.a
                                // Only words 0 through lastWord are scanned, so with three flag
                                // words the loop visits words 0 and 1.
                                val lastWord = flags.size - 2
                                // Walks the occupied slots of each 8-slot metadata group.
                                if (lastWord >= 0) {
                                    var word = 0
                                    while (true) {
                                        var tile = flags[word]
                                        if (((tile.inv() shl 7) and tile and -9187201950435737472L) != -9187201950435737472L) {
                                            // For a word before lastWord the shifted complement is
                                            // 0 and count is 8. On lastWord itself (word -
                                            // lastWord).inv() is -1, ushr 31 gives 1 and count is
                                            // 7, which also ends the scan.
                                            val count = 8 - ((word - lastWord).inv() ushr 31)
                                            for (slot in 0 until count) {
                                                // A slot byte below 128 is treated as a stored
                                                // entry. Its value sits at word*8+slot, so word 2,
                                                // slot 5 reads data[21], and shifting the tile by 8
                                                // moves to the next slot's byte.
                                                if ((tile and 0xFFL) < 128L) {
                                                    row.a.k(data[(word shl 3) + slot])
                                                }
                                                tile = tile shr 8
                                            }
                                            if (count != 8) break
                                        }
                                        if (word == lastWord) break
                                        word++
                                    }
                                }
                                // Called once per row after that row's entries have been passed to
                                // k.
                                set.b()
                            }
                        } finally {
                            job.c = false
                        }
                    }
                }
            } while (u_2.a(payload as u_2))
            Unit
        }
        16 -> {
            (payload as Z.s_2).y0()
            Unit
        }
        17 -> {
            val file = payload as java.io.File
            // The removal runs under the lock on d, keyed by the file's absolute path.
            synchronized(e1.Q_2.d) { e1.Q_2.c.remove(file.absolutePath) }
            Unit
        }
        18 -> {
            val job = payload as B_2
            // The counter is advanced only when j matches its current value, so a job holding an
            // older value changes nothing.
            if (job.j == job.g.g()) job.g.h(job.g.g() + 1)
            Unit
        }
        19 -> {
            val path = (payload as B.l0_2).b() as File
            // A name that fails the check throws IllegalStateException with this message;
            // otherwise the absolute file is returned.
            check(X1.i_2.k0(path.name, "") == "preferences_pb") {
                "File extension for file: $path does not match required extension for Preferences file: preferences_pb"
            }
            path.absoluteFile
        }
        20 -> payload as List<*>
        21 -> (payload as V.a_2).h as CoroutineScope
        22 -> (payload as k0.e_2).x0()
        23 -> (payload as T_2).b()
        24 -> {
            (payload as w_2).z.b()
            true
        }
        25 -> Z.s_2.C0((payload as n.H_2).y)
        26 -> {
            val state = payload as n0_2
            // D is rebuilt from C's a, b and c each time, and becomes null whenever C is null.
            state.C = r0.k_2.h(state, g0_2.a) as m_2?
            state.D = state.C?.let { l_2(it.a, it.b, it.c) }
            Unit
        }
        27 -> {
            // A result of type a2.i_2 is returned as null; any other result is cast to b0_2.
            val result = (payload as a2.c_2).p()
            (if (result !is a2.i_2) result else null) as b0_2?
        }
        28 -> (payload as H0_2).r_3
        else -> {
            val layout = (payload as p0.a0_2).a()
            val node = layout.e
            val childCount = (node.p() as K.b_2).e.g
            // Work happens only when q differs from the node's child count. Every stored entry in
            // i is then marked dirty, and F_2.S runs unless node.r() holds.
            if (layout.q != childCount) {
                val map = layout.i
                val values = map.c
                val flags = map.a
                val lastWord = flags.size - 2
                // Marks every stored entry of the hash table as dirty.
                if (lastWord >= 0) {
                    var word = 0
                    while (true) {
                        var tile = flags[word]
                        if (((tile.inv() shl 7) and tile and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((word - lastWord).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((tile and 0xFFL) < 128L) {
                                    (values[(word shl 3) + slot] as p0.w_2).d = true
                                }
                                tile = tile shr 8
                            }
                            if (count != 8) break
                        }
                        if (word == lastWord) break
                        word++
                    }
                }
                if (!node.r()) {
                    F_2.S(node, false, 7)
                }
            }
            Unit
        }
    }
}
