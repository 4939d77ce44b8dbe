/*
 * Replaces any open recharge dialog with a new one showing the given avatar URL; when that dialog
 * reports success, the recommended product and its countdown are refreshed. The refresh runs in
 * the helper's scope and fetches a "waterfall" recommendation. It stores the product and the end
 * timestamp on the helper, saves the timestamp to preferences and posts a RechargeCountDownEvent.
 * It then restarts the timer on the main thread. A failed response or a missing product clears the
 * helper's state through clearState.
 */
package recharge

import app.network.response.ApiSuccessResponse
import app.payment.TypedValueRequest
import app.store.getRecommendProduct
import app.telvebex.android.base.BaseActivity
import event.RechargeCountDownEvent
import org.greenrobot.eventbus.EventBus
import cb.launchInScope
import util.AppPreferences
import util.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 显示充值弹窗
class ShowRechargeDialogAction(
                                private val helper: WebRechargeHelper,
    private val url: String?,
    private val activity: BaseActivity
) : () -> Unit {

    override fun invoke()   {
        // The previous dialog is closed before the field is overwritten, so it is not left on
        // screen without a reference.
        helper.dialog?.dismissSafely()
        helper.dialog = WebRechargeDialog().apply {
            avatarUrl = url
            // Runs only after the dialog reports success.
            onSuccess = {

                helper.launchInScope {
                    val repo = helper.getRepository()

                    val order =  TypedValueRequest<String?>()
                    order.setType("waterfall")
                  val result = repo.executeHttp( {
                      repo.getRecommendProduct(order)
                  }

                 )
                    if (result is ApiSuccessResponse) {
                        helper.selectedProduct = result.response.getRecommendProduct()
                        helper.logger.debug("refreshRechargeProduct - ${helper.selectedProduct?.productId}")
                        // The countdown timestamp is in seconds, since it is compared with
                        // TimeUtils.currentSeconds() below.
                        val time = result.response.getCountdownTs()
                        helper.startTime = time
                        helper.startTime?.let {
                            val preferenceStorage = AppPreferences.getInstance()
                            // The end time is saved and the event posted before the deadline is
                            // checked, so both happen even if the deadline has already passed.
                            preferenceStorage.putLong("RP_PRODUCT_COUNT_DOWN", it)
                            EventBus.getDefault().post(RechargeCountDownEvent())
                            withContext(Dispatchers.Main) {
                                // Seconds remaining; for example, an end of 1000 with the current
                                // time at 940 gives 60, which becomes a 60000 ms timer ticking
                                // each second.
                                val durTime = it - TimeUtils.currentSeconds()
                                if (durTime > 0) {
                                    helper.logger.debug("startCountDown - ${durTime}")
                                    helper.countDownTimer?.cancel()
                                    helper.countDownTimer = RechargeCountDownTimer(helper,durTime * 1000).apply {
                                        start()
                                    }

                                } else {
                                    // A deadline that is now or already past stops any running
                                    // timer and drops it.
                                    helper.countDownTimer?.cancel()
                                    helper.countDownTimer = null
                                }
                            }

                        }
                        // A null product clears state even when a countdown was just started
                        // above.
                        if ( helper.selectedProduct == null ) {
                            WebRechargeHelper.clearState(helper)
                        }

                   } else {
                        WebRechargeHelper.clearState(helper)
                    }
                }
            }
        }
        helper.dialog?.showSafely(activity.supportFragmentManager)
    }
}
