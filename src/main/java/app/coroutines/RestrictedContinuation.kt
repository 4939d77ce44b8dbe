package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedContinuation : SuspendBase {
    constructor(completion: Continuation<Any?>?) : super(completion) {
        // A null completion is allowed. Any other completion must carry exactly
        // EmptyCoroutineContext.
        if (completion != null && completion.context !== EmptyCoroutineContext) {
            throw IllegalArgumentException(
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            )
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
