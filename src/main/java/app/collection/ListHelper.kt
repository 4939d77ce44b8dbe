/*
 * Copies an array into a List using Kotlin's toList.
 */
package app.collection

object ListHelper {
    fun <T> listOf(items: Array<T>): List<T> = items.toList()
}
