/*
 * Holds the current page name in one shared, mutable, nullable field.
 */
package analytics

object PageTracker {
    var currentPage: String? = null
}
