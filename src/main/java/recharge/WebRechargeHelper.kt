/*
 * Holds shared state for the web recharge offer through one lazily created instance: the selected
 * product, a countdown timer, the open dialog and the listeners told about changes.
 * checkOrderStatus looks up the status of orderId and starts follow-up coroutines.
 * showRechargeDialog replaces any open dialog with a new one. clearState drops the product and
 * timer and tells every listener the product is gone.
 */
package recharge

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.telvebex.android.base.JoinApplication
import n.Product
import cb.BaseRepository
import cb.launchInScope
import app.network.response.ApiSuccessResponse
import app.observers.LazyLogger
import app.payment.OrderIdRequest
import app.store.PayRepository
import app.store.getOrderStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlin.coroutines.CoroutineContext

@Suppress("unused")
class WebRechargeHelper : BaseRepository(), CoroutineScope {
    var selectedProduct: Product? = null
    var countDownTimer: CountDownTimer? = null
    var dialog: WebRechargeDialog? = null
    /**
     * Open dialogs add themselves here in onViewCreated and remove themselves in onDismiss.
     */
    var observers = ArrayList<CountDownListener>()
    /**
     * Reset to false when checkOrderStatus finishes handling a response.
     */
    var checking: Boolean = false
    private val scope = MainScope()
    val logger by lazy(LazyLogger(WebRechargeHelper::class.java))
    var startTime: Long? = 0L
    var orderId: String = ""

    /**
     * Coroutines launched from this helper run in a MainScope, which uses the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val repositoryLazy = lazy { PayRepository() }

    fun getRepository(): PayRepository = repositoryLazy.value


    suspend fun checkOrderStatus() {
        val request = OrderIdRequest()
        request.setOrderId(orderId)
        val it = getRepository().run { executeHttp { getOrderStatus(request) } }
        if (it is ApiSuccessResponse) {
            val status = it.response.status
            // Status 1 maps to a success source, and 2 and 9 map to a failure source. Any other
            // status starts no follow-up; status 3, for example, only clears the order id.
            val enterSource: String? = when (status) {
                1 -> "sale_pop_success"
                2 -> "sale_pop_fail"
                9 -> "sale_pop_fail"
                else -> null
            }
            if (enterSource != null && !TextUtils.isEmpty(this@WebRechargeHelper.orderId)) {
                // Both coroutines receive the order id as a value, so clearing orderId just below
                // does not affect them.
                launchInScope(TalentStartCoroutine(this@WebRechargeHelper.orderId, this@WebRechargeHelper))
                launchInScope(
                    RecommendProductCoroutine(this@WebRechargeHelper.orderId, this@WebRechargeHelper, enterSource)
                )
            }
            // The order id is cleared on every response, successful or not, so a later call sends
            // an empty id unless a new one is set.
            orderId = ""
        } else {
            orderId = ""
        }
        checking = false
    }

    fun showRechargeDialog(product: Product, source: String) {
        // Does nothing unless the current activity is a FragmentActivity.
        val activity = JoinApplication.instance?.getCurrentActivity() as? FragmentActivity ?: return
        // Closes the dialog this helper opened before, so the field only ever references the
        // newest one.
        dialog?.dismissSafely()
        dialog = WebRechargeDialog().apply {
            productInfo = product
            sourceTag = source
        }
        dialog?.showSafely(activity.supportFragmentManager)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        val instance = Holder.instance
        /**
         * Listeners receive null. A dialog that already has a product keeps it, as
         * WebRechargeDialog.onProductChanged only closes dialogs without one.
         */
        fun clearState(helper: WebRechargeHelper) {
            helper.selectedProduct = null
            helper.countDownTimer?.cancel()
            helper.countDownTimer = null
            for (observer in helper.observers) {
                observer.onProductChanged(null)
            }
        }
    }

    private object Holder {
        val instance = WebRechargeHelper()
    }
}
