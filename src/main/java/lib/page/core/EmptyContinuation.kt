/*
 * A shared Continuation with an empty coroutine context that discards whatever it is resumed with.
 */
package lib.page.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal object EmptyContinuation : Continuation<Any?> {
        override val context: CoroutineContext = EmptyCoroutineContext

        /**
         * A failed result's exception is dropped silently too.
         */
        override fun resumeWith(result: Result<Any?>) {
            // nothing
        }
    }
