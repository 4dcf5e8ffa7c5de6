package lib.page.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedCoroutine(completion: Continuation<Any?>?) : SuspendStep(completion) {
    init {
        if (completion != null) {
            // A null completion skips this check. Any other completion must use EmptyCoroutineContext,
            // matching context below.
            require(completion.context === EmptyCoroutineContext) {
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            }
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
