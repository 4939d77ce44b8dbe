/*
 * Declares an abstract main-thread coroutine dispatcher that also implements Delay, so subclasses
 * can schedule delayed work; invokeOnTimeout adds no behaviour and passes each call to the
 * inherited default.
 */
package app.mainthread

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
internal abstract class HandlerDispatcher : MainCoroutineDispatcher(), Delay {
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        return super.invokeOnTimeout(timeMillis, block, context)
    }
}
