/*
 * Declares a handler that can be resumed with a value or awaited from a coroutine.
 */
package util.coroutine

interface ResultHandler {
    fun resume(value: Any?)

    suspend fun await(): Any?
}
