/*
 * Marks a response that carries no data, result code, message or error.
 */
package app.network.response

class ApiEmptyResponse<T> : ApiResponse<T>()
