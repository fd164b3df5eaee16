/*
 * Stand-in for Kotlin's ContinuationImpl, under its shrunk name: a step of a suspend function's
 * state machine. Resuming it runs [o] with the result and hands what [o] returns on to the
 * completion; a failure goes straight to the completion. On its own it only hands results on.
 */
package H1

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

open class c_2(private val completion: Continuation<Any?>) : F1.c_2 {
    override val context: CoroutineContext get() = completion.context

    open fun o(result: Any?): Any? = result

    override fun resumeWith(result: Result<Any?>) {
        // Kotlin's BaseContinuationImpl hands a failure to invokeSuspend, where the suspend
        // function can catch it. Here o never sees it.
        val outcome = runCatching { o(result.getOrThrow()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion.resumeWith(outcome)
    }
}
