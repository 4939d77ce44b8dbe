/*
 * Failure response that passes its code, message and payload into the base fields.
 */
package app.network.response

data class ApiFailedResponse<T>(
    val code: Int?,
    override val errorMsg: String?,
    val response: T?
) : ApiResponse<T>(data = response, resultCode = code, msg = errorMsg) {
    override val errorCode: Int?
        get() = code
}
