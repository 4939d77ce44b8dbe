/*
 * Top-level helpers used across the app. They resume a coroutine task directly on the current
 * thread, compare nullable values, wrap Result values, and route undelivered-element and coroutine
 * exceptions. They also split flow failures into upstream and downstream, do small float math,
 * check for MediaStore URIs and start activities with a slide transition. The file-level Suppress
 * lets the code call kotlinx.coroutines internals such as DispatchedTask and the thread-context
 * functions. Log formatting starts in createSafeEvent, which removes a trailing Throwable with
 * dropLastArg and prints each argument through appendValue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.common

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.telvebex.android.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.enums.EnumEntries
import kotlin.math.hypot
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import org.slf4j.helpers.FormattingTuple
import org.slf4j.helpers.Util

//内部逻辑：取出任务的结果，undispatched 时在延续的线程上下文中直接恢复，否则直接恢复 delegate
fun <T> resumeCancellable(task: DispatchedTask<T>, delegate: Continuation<T>, undispatched: Boolean) {
    // The task's state is taken once. If it holds an exception, the continuation resumes with a
    // failure; otherwise it resumes with the successful value.
    val state = task.takeState()
    val exception = task.getExceptionalResult(state)
    val result = if (exception != null) failure<T>(exception) else Result.success(task.getSuccessfulResult<T>(state))
    if (undispatched) {
        // The undispatched path needs a DispatchedContinuation, and any other delegate type fails
        // this cast. It resumes the inner continuation on the current thread instead of going
        // through the dispatcher.
        val dispatched = delegate as DispatchedContinuation<T>
        val continuation = dispatched.continuation
        val countOrElement = dispatched.countOrElement
        val context = continuation.context
        val oldValue = updateThreadContext(context, countOrElement)
        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
            continuation.updateUndispatchedCompletion(context, oldValue)
        } else {
            null
        }
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            // The earlier thread context is restored here only when there is no undispatched
            // completion, or when that completion reports it may be cleared now.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}
//比较逻辑：先判断是否完全相等（ compare(a, a) 通常为 0）
fun <T : Comparable<T>> compareNullable(a: T?, b: T?) = when {
    // Identity is checked first, so two nulls or the same instance give 0. A null sorts before any
    // non-null value, e.g. compareNullable(null, 3) is -1.
    a === b -> 0
    a == null -> -1
    b == null -> 1
    else -> a.compareTo(b)
}
fun Result<*>.throwIfFailed() {
    exceptionOrNull()?.let { throw it }
}
val noValue = Symbol("NO_VALUE")
//结果包装：将传入的异常封装到 Result.Failure 中
fun <T> failure(exception: Throwable) = Result.failure<T>(exception)
fun calculateDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
    // Euclidean distance, e.g. from (0,0) to (3,4) gives hypot(3, 4) = 5.
    return hypot(x2 - x1, y2 - y1)
}
fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = kotlin.enums.enumEntries(entries)
/**
 * True only for status 1 or 2. Every other value, including 0 and negative numbers, gives false.
 */
fun isFailure(status: Int): Boolean = status == 1 || status == 2
fun lerp(start: Float, end: Float, progress: Float): Float {
    // Progress is not clamped. Progress 0 gives start and 1 gives end, e.g. start 0, end 8 and
    // progress 0.25 give 2, while values outside 0..1 extrapolate.
    return (1.0f - progress) * start + progress * end
}
fun <T> (suspend SequenceScope<T>.() -> Unit).transform(): Sequence<T> {
    return sequence(this)
}
/**
 * A Throwable in the last argument slot becomes the tuple's throwable and is not used to fill a
 * placeholder. Example: "a {} b {}" with ["x", ex] gives t = ex, args ["x"] and the text "a x b
 * {}". The loop stops when the arguments run out, and the rest of the message is copied unchanged.
 */
fun createSafeEvent(message: String?, args: Array<Any?>?): FormattingTuple {
    var argArray = args
    var t: Throwable? = null
    if (argArray != null) {
        t = argArray.lastOrNull() as? Throwable
        if (t != null) {
            // This array is never empty here, because lastOrNull found an element.
            argArray = dropLastArg(argArray)
        }
    }
    if (message == null) {
        return FormattingTuple(null, argArray, t)
    }
    if (argArray == null) {
        return FormattingTuple(message, null, t)
    }
    val sb = StringBuilder(message.length + 50)
    var i = 0
    var dataArgIndex = 0
    // Each pass uses one argument, or none for a single-escaped placeholder.
    while (dataArgIndex < argArray.size) {
        // {}出现的索引index
        val index = message.indexOf("{}", i)
        if (index == -1) {
            // If no placeholder was found at all, the original message string is returned without
            // copying. Otherwise the remaining tail is appended.
            return if (i == 0) FormattingTuple(message, argArray, t) else {
                sb.append(message, i, message.length)
                FormattingTuple(sb.toString(), argArray, t)
            }
        } else {
            val isEscaped = index != 0 && message[index - 1] == '\\'
            if (isEscaped) {
                val isDoubleBackslashes = index >= 2 && message[index - 2] == '\\'
                if (isDoubleBackslashes) {
                    // 双重转义 \\{}
                    sb.append(message, i, index - 1)
                    // Copying only up to index - 1 keeps one of the two backslashes. Two
                    // backslashes before {} therefore print as one backslash followed by the
                    // value.
                    appendValue(sb, argArray[dataArgIndex], HashMap())
                    i = index + 2
                } else {
                    // 单个转义 \{}
                    --dataArgIndex
                    // This decrement cancels the increment below, so an escaped {} uses no
                    // argument. The backslash is dropped and '{' is written literally.
                    sb.append(message, i, index - 1)
                    sb.append('{')
                    // Resuming at '}' keeps it as plain text, so it is not matched again as part
                    // of a placeholder.
                    i = index + 1
                }
            } else {
                // 正常占位符 {}
                sb.append(message, i, index)
                val value = argArray[dataArgIndex]
                // Each argument gets a fresh map, so cycle tracking never spans two arguments.
                val seenSet = HashMap<Any?, Any?>()
                appendValue(sb, value, seenSet)
                i = index + 2
            }
            dataArgIndex++
        }
    }
    sb.append(message, i, message.length)
    return FormattingTuple(sb.toString(), argArray, t)
}
fun dropLastArg(array: Array<Any?>?): Array<Any?> {
    // The caller must pass a non-empty array. The copy is one element shorter, e.g. size 3 becomes
    // size 2.
    if (array == null || array.isEmpty()) {
        //非法状态异常
        throw IllegalStateException("non-sensical empty or null argument array")
    } else {
        return array.copyOf(array.size - 1)
    }
}
//先判断是否是数组类型（通过反射）。如果不是数组，直接调用 value.toString()。如果是数组，根据具体类型使用不同的处理方式。
//递归检测：对于对象数组会检查是否已经处理过，避免无限递归。
//错误安全：对 toString 调用进行异常处理，防止单个对象的问题影响整个日志记录。
fun appendValue(builder: StringBuilder, value: Any?, seenSet: MutableMap<Any?, Any?>) {
    if (value == null) {
        builder.append("null")
        return
    }

    if (!value::class.java.isArray) {
        try {
            builder.append(value.toString())
        } catch (t: Throwable) {
            Util.report("SLF4J: Failed toString() invocation on an object of type [${value::class.java.name}]", t)
            builder.append("[FAILED toString()]")
        }
        return
    }
    // 基本类型
    when (value) {
        is BooleanArray -> {
            // BooleanArray is written element by element, in the same "[a, b]" shape that
            // contentToString gives the other primitive arrays.
            builder.append('[')
            value.forEachIndexed { index, element ->
                builder.append(element)
                if (index != value.size - 1) {
                    builder.append(", ")
                }
            }
            builder.append(']')
        }
        is ByteArray -> builder.append(value.contentToString())
        is CharArray -> builder.append(value.contentToString())
        is ShortArray -> builder.append(value.contentToString())
        is IntArray -> builder.append(value.contentToString())
        is LongArray -> builder.append(value.contentToString())
        is FloatArray -> builder.append(value.contentToString())
        is DoubleArray -> builder.append(value.contentToString())

        is Array<*> -> {
            builder.append('[')
            //检查当前数组是否已经处理过（防止无限递归）
            if (seenSet.containsKey(value)) {
                // A reference back to an array that is still being printed shows as "...". An
                // array whose only element is itself therefore prints [[...]].
                builder.append("...")
            } else {
                seenSet[value] = null
                value.forEachIndexed { index, element ->
                    appendValue(builder, element, seenSet)
                    if (index != value.size - 1) {
                        builder.append(", ")
                    }
                }
                // The array is removed once its elements are printed, so only cycles are cut. The
                // same array appearing twice side by side prints in full both times.
                seenSet.remove(value)
            }
            builder.append(']')
        }
        else -> {}
    }
}

//处理异常回调
fun callUndeliveredHandler(handler:(Any?)->Unit,element:Any?,result: UndeliveredElementException?):UndeliveredElementException?{
    return try {
        handler.invoke(element)
        // On success, the earlier exception (possibly null) is returned unchanged. This lets one
        // result be threaded through several handler calls.
        result
    } catch (t: Throwable) {
        // A new exception wraps the handler's failure when none exists yet, or when the existing
        // one already has this throwable as its cause. Otherwise the failure is added as
        // suppressed to the existing exception.
        if (result == null || result.cause == t)
            UndeliveredElementException("Exception in undelivered element handler for $element",t)
        else {
            result.addSuppressed(t)
            result
        }
    }
}
/**
 * 收集 Flow 并把元素转发给 collector；
 * 返回上游抛出的异常，下游（collector）抛出的异常或取消原因则继续抛出
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun <T> Flow<T>.collectCatching(collector: FlowCollector<T>): Throwable? {
    // This holds the exact throwable the collector threw, so the catch below can tell downstream
    // failures from upstream ones.
    var fromDownstream: Throwable? = null
    try {
        collect { value ->
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                fromDownstream = e
                throw e
            }
        }
    } catch (e: Throwable) {
        val downstream = fromDownstream
        if (downstream == null || downstream != e) {
            val job = coroutineContext[Job]
            // The job's own cancellation exception is rethrown, not returned.
            val isCancellationCause = job != null && job.isCancelled && job.getCancellationException() == e
            if (!isCancellationCause) {
                // An upstream failure with no downstream failure is returned instead of thrown.
                if (downstream == null) return e
                // When both sides failed with different throwables, an upstream cancellation is
                // suppressed under the downstream failure. Any other upstream error is thrown with
                // the downstream one suppressed.
                if (e is CancellationException) {
                    downstream.addSuppressed(e)
                    throw downstream
                }
                e.addSuppressed(downstream)
                throw e
            }
        }
        throw e
    }
    return null
}

/**
 * 异常处理逻辑
 */
@OptIn(InternalCoroutinesApi::class)
fun CoroutineContext.handleCoroutineException(throwable: Throwable) {
    var exception = throwable
    try {
        // An installed CoroutineExceptionHandler takes the exception and ends processing. Without
        // one, the exception goes to handleUncaughtCoroutineException.
        this[CoroutineExceptionHandler]?.let { it.handleException(this, exception);return }
    } catch (t: Throwable) {
        // If the handler throws something other than the exception it was given, its failure
        // becomes the cause of a new RuntimeException, and the original exception is added as
        // suppressed.
        if (exception !== t) {
            val runtimeException = RuntimeException("Exception while trying to handle coroutine exception", t)
            runtimeException.addSuppressed(exception)
            exception = runtimeException
        }
        handleUncaughtCoroutineException(this, exception)
        return
    }
    handleUncaughtCoroutineException(this, exception)
}
 fun Uri?.isMediaStoreUri(): Boolean {
        // True only for a non-null content-scheme URI whose authority is exactly
        // MediaStore.AUTHORITY. URIs from other providers give false.
        return this != null && ContentResolver.SCHEME_CONTENT == scheme && MediaStore.AUTHORITY == authority
    }
object AppUtils {
    /**
     * The transition override applies to the activity just started, so it has to come after
     * startActivity.
     */
    fun startActivityAnimation(target: Activity, intent: Intent) {
        // 启动目标 Activity
        target.startActivity(intent)
        // 设置过渡动画（从右侧进入，左侧退出）
        target.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }
}

fun Activity.startActivityFromRight(intent: Intent) = AppUtils.startActivityAnimation(this, intent)
