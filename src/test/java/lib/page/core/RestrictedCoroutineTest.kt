/*
 * Tests RestrictedCoroutine. Its resumeWith runs invokeSuspend and hands a returned value or a
 * thrown error to the completion, hands over nothing on COROUTINE_SUSPENDED, and accepts only a
 * null completion or one with the empty context.
 */
package lib.page.core

import kotlin.coroutines.*
import kotlin.coroutines.intrinsics.*
import kotlinx.coroutines.CoroutineName
import org.junit.Assert.*
import org.junit.Test

class RestrictedCoroutineTest {
    private fun step(c: Continuation<Any?>?, body: (Result<Any?>) -> Any?) =
        object : RestrictedCoroutine(c) { override fun invokeSuspend(result: Result<Any?>) = body(result) }

    @Test
    fun resumesCompletionWithOutcome() {
        val outcomes = mutableListOf<Result<Any?>>()
        val error = Error()
        // The first body adds 1 to the resumed 1, the second suspends and the third throws, so
        // only the first and third reach outcomes.
        for (body in listOf<(Result<Any?>) -> Any?>({ it.getOrThrow() as Int + 1 }, { COROUTINE_SUSPENDED }, { throw error }))
            step(Continuation(EmptyCoroutineContext) { outcomes += it }, body).resumeWith(Result.success(1))
        assertEquals(listOf(Result.success(2), Result.failure<Any?>(error)), outcomes)
    }

    @Test
    fun refusesOtherContext() {
        step(null) { it }
        assertThrows(IllegalArgumentException::class.java) { step(Continuation(CoroutineName("x")) {}) { it } }
    }
}
