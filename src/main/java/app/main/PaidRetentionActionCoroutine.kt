/*
 * Suspend lambda that runs the paid retention action for a fixed action and point.
 */
package app.main

class PaidRetentionActionCoroutine(private val action: Int, private val point: Long, continuation: Any?) : suspend () -> Unit {
    override suspend fun invoke() = CurrentUserHelper.paidRetentionAction(action, point)
}
