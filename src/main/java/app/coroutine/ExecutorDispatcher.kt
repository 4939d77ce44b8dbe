/*
 * Adapts a plain Executor into a coroutine dispatcher that also implements Delay. dispatch hands
 * blocks to the executor. Timeouts and delayed resumes are scheduled on the executor when it is a
 * ScheduledExecutorService, and otherwise go to DefaultDelay. When the executor rejects a task,
 * the coroutine's context is cancelled with a CancellationException that wraps the rejection. The
 * work is then still routed elsewhere: to Dispatchers.IO for dispatch, or to DefaultDelay for
 * scheduling. Two dispatchers are equal only when they wrap the very same executor instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
package app.coroutine

import app.concurrent.LightVisitor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelFutureOnCancellation
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

public class ExecutorDispatcher(
    override val executor: Executor,
) : ExecutorCoroutineDispatcher(), Delay {

    /**
     * Only a ScheduledThreadPoolExecutor gets the reflective LightVisitor method invoked with
     * true. Any failure, including a null method or a reflection error, is swallowed, so
     * construction never fails here.
     */
    init {
        val method = LightVisitor.executorPolicyMethod
        try {
            if (executor is ScheduledThreadPoolExecutor) {
                val method = LightVisitor.executorPolicyMethod
                method?.invoke(executor, true)
            }
        } catch (e: Throwable) {
            // not supported
        }
    }

    /**
     * Only an ExecutorService can be shut down; for any other Executor, close is a no-op.
     */
    override fun close(): Unit = (executor as? ExecutorService)?.shutdown() ?: Unit
    override fun dispatch(
        context: CoroutineContext,
        block: Runnable,
    ) {
        try {
            executor.execute(block)
        } catch (ignore: RejectedExecutionException) {
            // The cancellation keeps the rejection as its cause. The block is then still run on
            // Dispatchers.IO rather than dropped, so the continuation it carries is not lost.
            val e = CancellationException("The task was rejected")
            e.initCause(ignore)
            context.cancel(e)
            Dispatchers.IO.dispatch(context, block)
        }
    }

    /**
     * Identity comparison on the executor; hashCode uses System.identityHashCode so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean = other is ExecutorDispatcher && other.executor === executor

    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext,
    ): DisposableHandle {
        // future is null when the executor cannot schedule, or when it rejected the task; in both
        // cases DefaultDelay takes over.
        val future =
            (executor as? ScheduledExecutorService)?.let { it.scheduleWithFallback(block, context, timeMillis) }
        // Disposing cancels the pending future with cancel(false), so a timeout action that is
        // already running is not interrupted.
        return if (future != null) object : DisposableHandle { override fun dispose() { future.cancel(false) } } else DefaultDelay.invokeOnTimeout(timeMillis, block, context)
    }

    override fun hashCode(): Int = System.identityHashCode(executor)

    override fun scheduleResumeAfterDelay(
        timeMillis: Long,
        block: CancellableContinuation<Unit>,
    ) {
        // The cast requires the continuation to be a CancellableContinuationImpl and throws
        // otherwise. resumeUndispatched resumes directly on the scheduler's thread, which already
        // belongs to this dispatcher's executor.
        val future = (executor as? ScheduledExecutorService)?.scheduleWithFallback(
            { with(block) { resumeUndispatched(Unit) } },
            (block as CancellableContinuationImpl<*>).context,
            timeMillis,
        )

        if (future != null) {
            // If the continuation is cancelled first, the scheduled future is cancelled too, so
            // the resume does not fire late.
            block.cancelFutureOnCancellation(future)
        } else {
            // Reached for non-scheduled executors and for rejected schedules; in the rejected case
            // the context is already cancelled.
            DefaultDelay.scheduleResumeAfterDelay(timeMillis, block)
        }
    }

    // Returns null when the executor rejects the task, so callers fall back to DefaultDelay
    public fun ScheduledExecutorService.scheduleWithFallback(
        runnable: Runnable,
        context: CoroutineContext,
        timeMillis: Long,
    ): ScheduledFuture<*>? = try {
        // Delay is in milliseconds; a zero or negative delay runs as soon as the scheduler allows.
        this.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS)
    } catch (ignore: RejectedExecutionException) {
        // The context is cancelled even though the caller still falls back to DefaultDelay, so the
        // delayed resume finds an already-cancelled coroutine.
        val e = CancellationException("The task was rejected")
        e.initCause(ignore)
        context.cancel(e)
        null
    }

    override fun toString(): String = executor.toString()
}
