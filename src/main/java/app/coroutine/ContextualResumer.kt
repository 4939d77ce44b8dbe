/*
 * Context element that derives a value of type S from a coroutine context and accepts a resume
 * value.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

public interface ContextualResumer<S> : CoroutineContext.Element {
    public fun provide(context: CoroutineContext): S
    public fun resume(value: Any?)
}
