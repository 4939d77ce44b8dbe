/*
 * Holds the shared first-recharge state: the offered product, its countdown timer and the
 * registered listeners. fetchProduct loads products, keeps the first with recommendFlag == 1,
 * pushes it to every listener and restarts the timer from its expiry, while reset clears both and
 * pushes null. show creates a FirstRechargeDialog, which registers itself through addListener, and
 * startPurchase pays for the stored product.
 */
package app.telvebex.android.subassembly.billing

import android.os.CountDownTimer

import app.main.CurrentUserHelper
import app.observers.LazyLogger
import app.payment.PayInfo
import app.payment.PurchaseResult
import app.telvebex.android.base.BaseActivity
import app.store.CountdownTickDispatcher
import app.store.FetchCallback
import app.store.PayFailureRunnable
import app.store.PaySuccessRunnable
import app.store.StoreCountdownListener

import com.google.firebase.crashlytics.FirebaseCrashlytics

import util.TimeUtils
import util.DelayedTasks
import n.Product

import org.slf4j.Logger

/**
 * 首充管理器（单例）。
 *
 * 职责：
 * - 拉取首充商品（AllProductsHelper.loadProducts，取 recommendFlag == 1 的那个）
 * - 按商品过期时间维护首充倒计时
 * - 对外提供 show(source) 触发首充弹窗，addListener/removeListener 供 UI 更新
 */
class FirstRechargeManager private constructor() {

    companion object {
        /**
         * Created eagerly with the companion, so every caller shares one instance and its state.
         */
        private val HOLDER = FirstRechargeManager()
        val instance: FirstRechargeManager get() = HOLDER
    }

    private val logger: Logger by lazy(LazyLogger(FirstRechargeManager::class.java))
    /**
     * A plain list: a listener added twice is notified twice, and removeListener drops one
     * occurrence per call.
     */
    val listeners = mutableListOf<StoreCountdownListener>()
    var product: Product? = null
    var timer: CountDownTimer? = null

    /**
     * 加监听时同步派发当前 product（null 允许），让新加入的监听立即看到当前状态。
     */
    fun addListener(listener: StoreCountdownListener) {
        listeners.add(listener)
        // The listener is called at once after being added, so it must be ready to render, or to
        // close on null, when it registers.
        listener.onProductUpdate(product)
    }

    fun removeListener(listener: StoreCountdownListener) {
        try {
            listeners.remove(listener)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun show(source: String, activity: BaseActivity, avatarUrl: String? = null) {
        AllProductsHelper.instance.talentStartV2()

        val dialog = FirstRechargeDialog()
        dialog.source = source
        dialog.avatarUrl = avatarUrl
        // The dismiss action buys with this source and closes the dialog only after success.
        dialog.onDismissAction = {
            startPurchase(activity, source) { dialog.dismissSafely() }
        }
        dialog.showSafely(activity.supportFragmentManager)
    }

    /**
     * 拉取首充商品，结果通过 FetchCallback 回传；商品未过期时按剩余时间启动倒计时。
     */
    fun fetchProduct() {
        val currentUser = CurrentUserHelper.currentUser
        // A user who has already paid triggers no load; reset pushes null so open popups close.
        if (currentUser != null && currentUser.hasPaid) {
            reset()
            return
        }
        AllProductsHelper.instance.loadProducts(object : FetchCallback<List<Product>> {
            override fun onFetched(data: List<Product>?) {
                @Suppress("UNCHECKED_CAST")
                val list = data as List<Product>?
                if (list.isNullOrEmpty()) {
                    reset()
                    return
                }
                // If nothing has recommendFlag == 1, product becomes null and listeners receive
                // null, while the timer is left as it is.
                product = list.firstOrNull { it.recommendFlag == 1 }
                listeners.forEach { it.onProductUpdate(product) }
                val p = product
                if (p != null) {
                    if ((p.expireTime ?: 0L) > TimeUtils.currentSeconds()) {
                        // Example: expireTime 1,000,120 and now 1,000,000 give 120,000 ms. The old
                        // timer is cancelled first so only one countdown runs.
                        val leftMs = (p.expireTime!! - TimeUtils.currentSeconds()) * 1000
                        timer?.cancel()
                        CountdownTickDispatcher(this@FirstRechargeManager, leftMs).also { timer = it }.start()
                    } else {
                        timer?.cancel()
                        timer = null
                    }
                }
            }

            override fun onError(err: String) {
                reset()
            }
        })
    }

    /**
     * 发起首充支付；支付成功后的处理连同 onComplete 交给 PurchaseSuccessRunnable。
     */
    fun startPurchase(activity: BaseActivity, source: String, onComplete: () -> Unit) {
        // Without a product nothing happens, not even the loading indicator.
        val p = product ?: return
        activity.showLoading()
        val enterScene = when (source) {
            "recommend" -> "first_recharge_recommend"
            "msg" -> "first_recharge_msg"
            "swipe" -> "first_recharge_swipe"
            "auto_msg" -> "first_recharge_auto_msg"
            "auto_swip" -> "first_recharge_auto_swip"
            "auto_recommend" -> "first_recharge_auto_recommend"
            else -> "first_recharge_recommend"
        }
        BuyProductHelper.BuyHelperHolder.INSTANCE.pay(
            activity,
            true,
            PayInfo(
                p,
                p.productId,
                enterScene,
                "",
            ),
            object : BuyProductHelper.PayCallback {
                override fun onSuccess(result: PurchaseResult) {
                    DelayedTasks.post(PaySuccessRunnable(result, activity, false, null))
                    // onComplete runs only here; a failure posts PayFailureRunnable with 1 and
                    // leaves the caller's dialog open.
                    onComplete()
                }

                override fun onFailed(reason: String) {
                    DelayedTasks.post(PayFailureRunnable(activity, 1))
                }
            })
    }

    /**
     * 是否可展示首充：用户未付费且已有首充商品。
     */
    fun canShow(): Boolean {
        val p = product
        // The unpaid check reads CurrentUserHelper.hasPaid(); a product exists only after a fetch
        // that found a recommended item.
        val meetsConditions = !CurrentUserHelper.hasPaid() && p != null
        return meetsConditions
    }

    /**
     * 重置：product=null + 取消 timer，并通知所有监听。
     */
    fun reset() {
        timer?.cancel()
        timer = null
        product = null
        // Listeners stay registered; each receives null, which makes a FirstRechargeDialog dismiss
        // itself.
        listeners.forEach { it.onProductUpdate(null as Product?) }
    }
}
