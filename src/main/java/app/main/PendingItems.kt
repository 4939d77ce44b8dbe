/*
 * Holds one shared, mutable list of nullable integers, empty at start.
 */
package app.main

sealed class PendingItems {
    object Defaults : PendingItems() {
        var items: ArrayList<Int?> = ArrayList()
    }
}
