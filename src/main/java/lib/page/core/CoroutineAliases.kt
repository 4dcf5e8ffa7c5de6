package lib.page.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// RestrictedCoroutine's names for kotlin.coroutines' types, which EmptyContinuation uses directly.
typealias ResumeTarget<T> = Continuation<T>
typealias ExecContext = CoroutineContext
typealias EmptyExecContext = EmptyCoroutineContext
