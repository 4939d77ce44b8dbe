package app.coroutine

import app.coroutinecontext.ExecutionContext
import java.lang.reflect.InvocationTargetException

public interface ExceptionHandler : ExecutionContext.Element {

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    public fun handleException(
        context: ExecutionContext,
        exception: Throwable,
    )

    /**
     * The key under which a handler is stored in and looked up from an ExecutionContext.
     */
    public object HandlerKey : ExecutionContext.Key<ExceptionHandler>

    public companion object {
        public const val handlerOrder: Int = 0
    }
}
