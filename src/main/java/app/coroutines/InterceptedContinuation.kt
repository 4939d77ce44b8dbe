/*
 * Continuation base with a fixed coroutine context, taken from the completion unless one is passed
 * in. It also caches the interceptor's wrapped form of itself until released. intercepted() asks
 * the context's ContinuationInterceptor at most once, and releaseIntercepted() hands that wrapper
 * back and leaves a completed marker in its place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CompletedContinuation
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class InterceptedContinuation : BaseContinuationImpl {
    private val _context: CoroutineContext?

    @Transient
    private var intercepted: Continuation<Any?>? = null

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        _context = context
    }

    constructor(completion: Continuation<Any?>?) :
            this(completion, if (completion != null) completion.context else null)

    /**
     * Throws NullPointerException when built with neither a context nor a non-null completion.
     */
    override val context: CoroutineContext
        get() = _context!!

    // 由上下文中的拦截器包装一次后缓存，没有拦截器时使用自身
    fun intercepted(): Continuation<Any?> {
        return intercepted
            ?: (context.get(ContinuationInterceptor.Key)?.interceptContinuation(this) ?: this)
                .also { intercepted = it }
    }

    override fun releaseIntercepted() {
        val intercepted: Continuation<Any?>? = this.intercepted
        // Skipped when no interceptor wrapped this object, because the cache then holds this
        // object itself or nothing.
        if (intercepted != null && intercepted !== this) {
            context.get(ContinuationInterceptor.Key)!!.releaseInterceptedContinuation(intercepted)
        }
        // After release, intercepted() returns this marker instead of asking the interceptor
        // again.
        this.intercepted = CompletedContinuation
    }
}
