/*
 * Success response whose payload is stored as the base data field.
 */
package app.network.response

data class ApiSuccessResponse<T>(val response: T) : ApiResponse<T>(data = response)
