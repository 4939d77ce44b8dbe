package recharge

import util.DelayedTasks
import app.network.response.ApiSuccessResponse
import app.payment.TypedValueRequest
import app.store.getRecommendProduct

/**
 * Refreshes the product recommended on entering the waterfall; when there is one, action (showing
 * the recharge dialog) runs on the main thread.
 */
class RefreshLogicCoroutine(
    private val helper: WebRechargeHelper,
    private val action: () -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        val order = TypedValueRequest<String?>()
        order.setType("waterfall")
        val repo = helper.getRepository()
        val result = repo.executeHttp {
            repo.getRecommendProduct(order)
        }
        if (result is ApiSuccessResponse) {
            helper.selectedProduct = result.response.getRecommendProduct()
            if (helper.selectedProduct != null) {
                DelayedTasks.post { action() }
            }
        }
    }
}
