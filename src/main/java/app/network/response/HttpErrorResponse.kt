/*
 * Wraps a thrown error as a response; ApiErrorResponse is an alias for it.
 */
package app.network.response

data class HttpErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>(error = throwable)

typealias ApiErrorResponse<T> = HttpErrorResponse<T>
