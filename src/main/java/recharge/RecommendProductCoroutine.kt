/*
 * Asks the server for a product recommended for the given order. When a product comes back, it
 * posts a task through DelayedTasks that shows the recharge dialog for that product and source. A
 * failed response or a null product does nothing.
 */
package recharge

import util.DelayedTasks
import app.network.response.ApiSuccessResponse
import app.payment.TypedValueRequest
import app.store.getRecommendProduct

internal class RecommendProductCoroutine(
    private val orderId: String,
    private val helper: WebRechargeHelper,
    private val source: String
) : suspend () -> Unit {
    override suspend fun invoke() {
                val order =  TypedValueRequest<String?>()
                order.setType("order")
                order.setValue(orderId)
     val repo = helper.getRepository()
                val result = repo.executeHttp {
                    repo.getRecommendProduct(order)
                }
                if (result is ApiSuccessResponse) {
                    val product = result.response.getRecommendProduct()
                    if (product != null) {
                        // The dialog is shown through the shared instance, not through the helper
                        // passed to this class.
                        val instance = WebRechargeHelper.instance
                        DelayedTasks.post { instance.showRechargeDialog(product,source) }
                    }
                }
    }
}
