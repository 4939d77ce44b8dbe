/*
 * Wraps a lambda as a repeating task that runs it and then returns -1.
 */
package task

class FunctionTask(
    val action: () -> Unit,
    name: String
) : Task2(name, repeating = true) {
    override fun nextDelay(): Long {
        action()
        return -1
    }
}
