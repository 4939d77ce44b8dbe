/*
 * Continuation base for restricted suspension, whose context is always EmptyCoroutineContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedContinuation : BaseContinuationImpl {
    constructor(completion: Continuation<Any?>?) : super(completion) {
        // The comparison is by identity, so any completion whose context is a different object
        // fails at construction. A null completion passes.
        if (completion != null && completion.context !== EmptyCoroutineContext) {
            throw IllegalArgumentException(
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            )
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
