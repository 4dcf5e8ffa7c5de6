/*
 * Adapts one coroutine step to a Continuation: resumeWith passes the incoming result to
 * invokeSuspend, then forwards its value, or the exception it threw, to the next continuation.
 */
package lib.page.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * One step of a coroutine: resumeWith runs [invokeSuspend] and, unless it suspends, resumes
 * [completion] with the outcome (a thrown exception as a failure).
 */
abstract class SuspendStep(private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Result<Any?>): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            // COROUTINE_SUSPENDED means the step resumes later, so completion must not be resumed
            // now.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // With a null completion the outcome is dropped, and so are failures.
        completion?.resumeWith(outcome)
    }
}
