package recharge

import executor.asap
import app.network.response.ApiSuccessResponse
import app.payment.TypedValueRequest

/**
 * Looks up the recommended product for one order and shows the recharge dialog for it.
 */
internal class RecommendProductCoroutine(
    private val orderId: String,
    private val helper: WebRechargeHelper,
    private val source: String
) {
    suspend fun invokeSuspend() {
                val order =  TypedValueRequest<String>()
                order.setType("order")
                order.setValue(orderId)
     val repo = WebRechargeHelper.getRepository(helper)
                val result = repo.executeHttp {
                    repo.getRecommendProduct(body = order)
                }
                if (result is ApiSuccessResponse) {
                    val product = result.response.getRecommendProduct()
                    // A failed request or a null product shows nothing.
                    if (product != null) {
                        val instance = WebRechargeHelper.instance
                        asap { instance.showRechargeDialog(product,source) }
                    }
                }
    }
}
