/*
 * Base class for suspend lambdas with restricted suspension. It adds the arity that FunctionBase
 * requires.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ArityLambda : RestrictedContinuation, FunctionBase<Any?> {
    final override val arity: Int

    constructor(arity: Int) : this(arity, null) {}

    constructor(arity: Int, completion: Continuation<Any?>?) : super(completion) {
        this.arity = arity
    }

    override fun toString(): String {
        // A null completion marks the unbound lambda object, which prints as a lambda. Once bound,
        // it prints as a continuation.
        return (if (completion == null) Reflection.renderLambdaToString(this) else super<RestrictedContinuation>.toString())
    }
}
