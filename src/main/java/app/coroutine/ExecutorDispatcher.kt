package app.coroutine

import app.concurrent.LightVisitor
import app.coroutinecontext.ExecutionContext
import app.helpers.ImageLoader
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

public class ExecutorDispatcher(
    public val executor: Executor,
) : BaseDispatcher(), DelayScheduler {

    /**
     * Only a ScheduledThreadPoolExecutor gets LightVisitor.executorPolicyMethod applied with true.
     * A null method is skipped, and any Throwable is swallowed so construction never fails.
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
     * Only an ExecutorService can be shut down; closing a plain Executor does nothing.
     */
    override fun close(): Unit = (executor as? ExecutorService)?.shutdown() ?: Unit
    override fun dispatch(
        context: ExecutionContext,
        block: Runnable,
    ) {
        // A rejected task is reported to the context as a CancellationException carrying the
        // rejection as cause, then still run on DispatcherPool.fallback so the block is not lost.
        try {
            executor.execute(block)
        } catch (ignore: RejectedExecutionException) {
            val e = CancellationException("The task was rejected")
            e.initCause(ignore)
            context.ImageLoader(e)
            DispatcherPool.fallback.dispatch(context, block)
        }
    }

    /**
     * Equality is by executor identity, and hashCode uses the identity hash of the same executor,
     * so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean = other is ExecutorDispatcher && other.executor === executor

    override fun scheduleTimeout(
        timeMillis: Long,
        block: Runnable,
        context: ExecutionContext,
    ): Disposable {
        // A non-scheduled executor or a rejected schedule gives null, which falls back to
        // DefaultDelay.
        val future =
            (executor as? ScheduledExecutorService)?.let { it.scheduleWithFallback(block, context, timeMillis) }
        return if (future != null) ScheduledHandle(future) else DefaultDelay.scheduleTimeout(timeMillis, block, context)
    }

    override fun hashCode(): Int = System.identityHashCode(executor)

    override fun scheduleResume(
        timeMillis: Long,
        block: Resumable<in Unit>,
    ) {
        // The block is resumed without a further dispatch on the scheduler thread. block must be a
        // ResumableImpl, or the cast throws.
        val future = (executor as? ScheduledExecutorService)?.scheduleWithFallback(
            { with(block) { resumeUndispatched(Unit) } },
            (block as ResumableImpl<*>).context,
            timeMillis,
        )

        // Ties the scheduled future to the continuation's cancellation through
        // FutureCancelHandler.
        if (future != null) {
            (block as ResumableImpl<*>).invokeOnCancel(FutureCancelHandler(future))
        } else {
            DefaultDelay.scheduleResume(timeMillis, block)
        }
    }

    // Returns null when the executor rejects the task, so callers fall back to DefaultDelay
    public fun ScheduledExecutorService.scheduleWithFallback(
        runnable: Runnable,
        context: ExecutionContext,
        timeMillis: Long,
    ): ScheduledFuture<*>? = try {
        this.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS)
    } catch (ignore: RejectedExecutionException) {
        val e = CancellationException("The task was rejected")
        e.initCause(ignore)
        context.ImageLoader(e)
        null
    }

    override fun toString(): String = executor.toString()
}
