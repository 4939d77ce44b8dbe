/*
 * Base class for ordinary suspend lambdas, built on InterceptedContinuation so it takes its
 * completion's context and interceptor caching. It also carries the arity that FunctionBase needs.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda : InterceptedContinuation, FunctionBase<Any?> {
    final override val arity: Int

    constructor(arity: Int) : this(arity, null) {}

    constructor(arity: Int, completion: Continuation<Any?>?) : super(completion) {
        this.arity = arity
    }

    override fun toString(): String {
        // Without a completion it prints as a lambda, otherwise as a continuation.
        return (if (completion == null) Reflection.renderLambdaToString(this) else super<InterceptedContinuation>.toString())
    }
}
