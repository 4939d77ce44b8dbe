/*
 * Declares an empty StoreMonitor class with no members or behavior.
 */
package app.store

class StoreMonitor
