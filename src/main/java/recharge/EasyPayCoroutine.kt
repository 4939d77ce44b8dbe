/*
 * Fetches a recommended product for the requested amount and starts buying it on the main thread,
 * falling back to the store screen. The HTTP call goes through the helper's repository. On
 * success, the response's method string picks either a web payment or a native product query. A
 * failed response, an unknown method or a web payment that does not start opens the fallback
 * activity directly. The continuation parameter is accepted but never stored.
 */
package recharge

import app.common.StoreActivityIntentBuilder
import app.network.response.ApiSuccessResponse
import app.payment.PayInfo
import app.payment.TypedValueRequest
import app.store.getEasyRecommendProduct
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.billing.BuyProductHelper
import app.telvebex.android.subassembly.billing.FestivalConfigHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EasyPayCoroutine(
    private val helper: WebRechargeHelper,
    private val amountHolder: TypedValueRequest<Int?>,
    private val activity: BaseActivity,
    private val fallback: StoreActivityIntentBuilder,
    continuation: Any?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repo = helper.getRepository()
                val result = repo.executeHttp {
                    repo.getEasyRecommendProduct(amountHolder)
                }
                if (result is ApiSuccessResponse) {
                    val product = result.response.getRecommendProduct()
                    val method = result.response.getMethod()
                    // Starting a payment and launching an activity both run on the main
                    // dispatcher.
                    withContext(Dispatchers.Main) {
                        var started = false
                        if (method == "web") {
                            // The boolean from startWebPay records whether the web payment began;
                            // its trailing lambda also opens the fallback whenever startWebPay
                            // calls it.
                            started = FestivalConfigHelper.FestivalHelperHolder.INSTANCE.startWebPay(activity, PayInfo(product, product.productId,fallback.source.tag,""), true) {
                                fallback.startActivityDirect(activity)
                            }
                        } else if (method == "native") {
                            // The native path counts as started once the query is issued, so the
                            // fallback is skipped.
                            BuyProductHelper.BuyHelperHolder.INSTANCE.queryProduct(false, product.productId, fallback.source.tag, activity)
                            started = true
                        }
                        // Covers both an unrecognised method string and a web payment that
                        // returned false.
                        if (!started) fallback.startActivityDirect(activity)
                    }
                } else {
                    // 失败走兜底
                    withContext(Dispatchers.Main) { fallback.startActivityDirect(activity) }
                }
            }
        }
