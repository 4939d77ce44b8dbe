/*
 * Collects a request's success, error and empty callbacks in a builder and dispatches an
 * ApiResponse to one of them. simpleParseData picks onSuccess for ApiSuccessResponse, onEmpty for
 * ApiEmptyResponse and onError for anything else. simpleObserveState does the same for each value
 * a LiveData emits.
 */
package cb

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.network.response.ApiEmptyResponse
import app.network.response.ApiResponse
import app.network.response.ApiSuccessResponse

/**
 * Result callbacks of one request; configurers that don't know the data type take HttpLaunchBuilder<*>.
 * onSuccess takes a (T) -> Unit, or a () -> Unit that ignores the data.
 */
class HttpLaunchBuilder<in T> {
    /**
     * Typed as Function<Unit> so it can hold either a no-argument or a one-argument block;
     * simpleParseData tells them apart when it calls.
     */
    var onSuccess: Function<Unit>? = null
    var onError: ((Throwable) -> Unit)? = null
    /**
     * No setter method exists; it is set by assigning the property.
     */
    var onEmpty: (() -> Unit)? = null

    fun onSuccess(block: (@UnsafeVariance T) -> Unit) {
        onSuccess = block
    }

    fun onError(block: (Throwable) -> Unit) {
        onError = block
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> ApiResponse<T>.simpleParseData(callback: HttpLaunchBuilder<T>.() -> Unit) {
    val builder = HttpLaunchBuilder<T>().apply(callback)
    // On success a no-argument block runs without the data, otherwise a one-argument block gets
    // the response. If onSuccess is unset nothing runs. The error path passes the response's
    // error, or a RuntimeException built from errorMsg when that is null.
    when (this) {
        is ApiSuccessResponse -> (builder.onSuccess as? () -> Unit)?.invoke() ?: (builder.onSuccess as ((T) -> Unit)?)?.invoke(response)
        is ApiEmptyResponse -> builder.onEmpty?.invoke()
        else -> builder.onError?.invoke(error ?: RuntimeException(errorMsg))
    }
}

/**
 * Gives this overload its own JVM name, because the extension above compiles to a static method
 * with the same parameter list.
 */
@JvmName("simpleParseDataOf")
fun <T> simpleParseData(response: ApiResponse<T>, callback: HttpLaunchBuilder<T>.() -> Unit) =
    response.simpleParseData(callback)

/**
 * The builder is rebuilt from callback for every emitted value, and LiveData only delivers while
 * owner is active.
 */
fun <T> LiveData<ApiResponse<T>>.simpleObserveState(owner: LifecycleOwner, callback: HttpLaunchBuilder<T>.() -> Unit) =
    observe(owner) { it.simpleParseData(callback) }
