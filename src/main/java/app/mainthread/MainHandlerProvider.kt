/*
 * Builds a coroutine dispatcher backed by an asynchronous Handler on the main looper, once, when
 * the object is first used. createMainHandler picks the async Handler factory by API level and
 * reaches it through reflection, and dispatcher wraps the result in HandlerContext. Any exception
 * during that setup leaves dispatcher null, so callers must handle the null case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

internal object MainHandlerProvider {
    @Volatile
    private var choreographer: Choreographer? = null
    /** Handler 调度器 */
    val dispatcher: HandlerDispatcher? =
        runCatching { HandlerContext(createMainHandler(Looper.getMainLooper()), null) }.getOrNull()

    @VisibleForTesting
    fun createMainHandler(looper: Looper): Handler {
        return when {
            // API 28 and above expose Handler.createAsync; reflection failures here are not caught
            // locally but end up in the runCatching around dispatcher.
            Build.VERSION.SDK_INT >= 28 -> {
                val async =
                    Handler::class.java
                        .getDeclaredMethod("createAsync", Looper::class.java)
                        .invoke(null, looper)
                async as Handler
            }
            else -> try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
                // The third argument true requests asynchronous messages, which sync barriers on
                // the looper do not hold back.
                constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async Handler.
                Handler(looper)
            }
        }
    }
}
