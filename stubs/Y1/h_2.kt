/* Stand-in for a cancellable continuation (a frame awaiter), under its shrunk name: f resumes the real continuation. */
package Y1

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class h_2(private val continuation: Continuation<Any?>) {
    fun f(value: Any?) = continuation.resume(value)
}
