package app.coroutine

import kotlin.coroutines.CoroutineContext
import java.lang.reflect.InvocationTargetException

public interface ExceptionHandler : CoroutineContext.Element {

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    public fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    )

    /**
     * The key under which a handler is stored in and looked up from an CoroutineContext.
     */
    public object HandlerKey : CoroutineContext.Key<ExceptionHandler>

    public companion object {
        public const val handlerOrder: Int = 0
    }
}
