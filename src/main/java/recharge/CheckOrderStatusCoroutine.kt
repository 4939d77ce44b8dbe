/*
 * Suspend function that, when invoked, runs the helper's order-status check.
 */
package recharge

class CheckOrderStatusCoroutine(private val helper: WebRechargeHelper, continuation: Any?) : suspend () -> Unit {
    override suspend fun invoke() = helper.checkOrderStatus()
}
