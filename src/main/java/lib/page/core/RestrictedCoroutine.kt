package lib.page.core

abstract class RestrictedCoroutine(completion: ResumeTarget<Any?>?) : SuspendStep(completion) {
    init {
        if (completion != null) {
            // A null completion skips this check. Any other completion must use EmptyExecContext,
            // matching context below.
            require(completion.context === EmptyExecContext) {
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            }
        }
    }

    override val context: ExecContext
        get() = EmptyExecContext
}
