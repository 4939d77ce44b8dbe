/*
 * Base for named tasks whose subclasses supply nextDelay. owner starts as null, lastRunTime starts
 * at -1, and toString returns the name.
 */
package task

import okhttp3.internal.concurrent.TaskQueue

abstract class Task2(
    val name: String,
    val repeating: Boolean
) {
    var owner: TaskQueue? = null
    var lastRunTime: Long = -1

    abstract fun nextDelay(): Long

    final override fun toString(): String {
        return name
    }
}
