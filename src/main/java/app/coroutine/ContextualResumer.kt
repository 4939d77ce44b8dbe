package app.coroutine

import app.coroutinecontext.ExecutionContext

/**
 * A context element that supplies a value of type S for a given context and accepts a value to
 * resume with.
 */
public interface ContextualResumer<S> : ExecutionContext.Element {
    public fun provide(context: ExecutionContext): S
    public fun resume(value: Any?)
}
