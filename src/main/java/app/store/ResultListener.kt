/*
 * A callback that reports only whether an operation succeeded.
 */
package app.store

interface ResultListener {
    fun onResult(success: Boolean)
}
