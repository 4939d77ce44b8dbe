/*
 * Schedules runnables on a handler bound to the main looper and exposes one shared cached thread
 * pool for background work.
 */
package util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object DelayedTasks {
    private val handler = Handler(Looper.getMainLooper())

    @JvmField
    val executor: Executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun getHandler(): Handler = handler

    /**
     * False on any thread that is not the main thread, including threads with no looper at all.
     */
    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    @JvmStatic
    fun post(task: Runnable) {
        handler.post(task)
    }

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }

    /**
     * With the default zero delay, the task is simply queued on the main thread.
     */
    @JvmStatic
    @JvmOverloads
    fun schedule(task: Runnable, delayMillis: Long = 0) = postDelayed(task, delayMillis)

    @JvmStatic
    fun cancel(task: Runnable) {
        // Removes only the pending posts of this same Runnable instance.
        handler.removeCallbacks(task)
    }

    @JvmStatic
    fun runPending() = Unit
}
