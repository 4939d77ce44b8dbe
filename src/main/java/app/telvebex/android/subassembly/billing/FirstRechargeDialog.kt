/*
 * Shows the first-recharge offer popup and keeps it in step with FirstRechargeManager.
 * onViewCreated registers the dialog as a listener, and the manager pushes its current product
 * into onProductUpdate right away and again after each fetch or reset. A null product closes the
 * popup, and onDismiss unregisters it. Confirm maps source to an entry scene and pays through
 * BuyProductHelper with a PaymentCallback that dismisses on success.
 */
package app.telvebex.android.subassembly.billing

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import app.dialog.BaseDialogFragment
import app.observers.FragmentViewBindingLazy
import app.telvebex.android.base.BaseActivity
import app.ui.binding.DialogFirstRechargeBinding
import app.telvebex.android.subassembly.ads.AdsManager
import app.payment.PayInfo
import app.store.StoreCountdownListener

import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

import analytics.EventBuilder
import image.ImageLoader
import util.AppLogHolder
import util.TimeUtils
import resource.getFormattedString
import n.Product

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class FirstRechargeDialog : BaseDialogFragment(), StoreCountdownListener {

    private val logger: Logger = LoggerFactory.getLogger(FirstRechargeDialog::class.java)

    private val binding by FragmentViewBindingLazy(this, DialogFirstRechargeBinding::inflate)

    // lateinit var → 未初始化就访问时抛 UninitializedPropertyAccessException，不是 NPE
    lateinit var onDismissAction: () -> Unit

    override fun getLayoutResId() = R.layout.dialog_first_recharge

    override fun getRootView(): View {
        return binding.root
    }

    // 外部传入的头像 URL（可能为 null）
    var avatarUrl: String? = null

    // 来源：recommend / swipe / msg / auto_swip / auto_msg / auto_recommend
    var source: String = "recommend"

    /**
     * Fallback avatars used when avatarUrl is null; one is picked at random on every product
     * update, so a repeated update can swap the picture.
     */
    private val avatarResIds = arrayListOf(
        R.drawable.icon_avatar_1,
        R.drawable.icon_avatar_2,
        R.drawable.icon_avatar_3,
        R.drawable.icon_avatar_4,
    )

    /**
     * Rebuilds every offer view from the given product each time it is called, both right after
     * addListener and after later fetches or resets.
     */
    override fun onProductUpdate(product: Product?) {
        // Null means no offer exists (paid user, empty or failed fetch, or no recommended
        // product), so the popup closes itself.
        if (product == null) {
            dismissSafely()
            return
        }

        binding.tvCoinsCount.apply {
            text = product.coins.toString()
        }

        // A missing expireTime counts as 0. At now == expireTime the bonus is still shown, while
        // the clock below is hidden because remainingSeconds is then 0.
        val now = TimeUtils.currentSeconds()
        if (now <= (product.expireTime ?: 0L)) {
            binding.tvCoinsExtra.visibility = View.VISIBLE
            // In RTL layouts the plus sign follows the number, e.g. extraCoins 50 gives "50 +"
            // instead of "+50".
            if (AppLogHolder.isRtl()) {
                binding.tvCoinsExtra.text = "${product.extraCoins} +"
            } else {
                binding.tvCoinsExtra.text = "+${product.extraCoins}"
            }
        } else {
            binding.tvCoinsExtra.visibility = View.GONE
        }
        // 按 source 匹配引导文案
        val guideResId = when (source) {
            "auto_swip" -> R.string.first_recharge_guide_swipe
            "auto_msg" -> R.string.first_recharge_guide_msg
            "auto_recommend" -> R.string.first_recharge_guide_recommend
            else -> R.string.first_recharge_guide_default
        }
        // recommend, swipe and msg all fall to the default guide text; storePrice fills its format
        // argument.
        binding.tvDesc.text = getFormattedString(guideResId, product.storePrice)
        // avatarUrl 为 null 时随机展示一个内置 avatar，否则用外部传入的 url 加载
        val url = avatarUrl
        if (url == null) {
            val randomIndex = (0 until avatarResIds.size).random()
            binding.civAvatar.setImageResource(avatarResIds[randomIndex])
        } else {
            ImageLoader.loadImage(binding.civAvatar, url)
        }

        binding.tvOffTips.text = product.discount
        binding.tvPrice.text = product.storePrice

        binding.tvOriginalPrice.apply {
            paint.apply {
                // Strike-through is added to the existing paint flags, which stay set.
                flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        // The second argument is 1 - discountRate, e.g. discountRate 0.3 passes 0.7.
        binding.tvOriginalPrice.text = ImageLoader.formatPrice(product.storePrice, 1 - product.discountRate)


        // Both click handlers are reinstalled on every update and replace the previous ones, so
        // confirm buys the most recently delivered product.
        binding.ivClose.setOnClickDebounceListener {
            dismissSafely()
        }

        binding.llConfirm.setOnClickDebounceListener { purchase(product) }

        // Example: expireTime 1,000,120 and now 1,000,000 give 120 s, shown as
        // formatCountdown(120000).
        val remainingSeconds =
            if (product.expireTime != null) product.expireTime!! - TimeUtils.currentSeconds() else 0L
        if (remainingSeconds > 0) {
            binding.tvClock.visibility = View.VISIBLE
            binding.tvClock.text = TimeUtils.formatCountdown(remainingSeconds * 1000)
        } else {
            binding.tvClock.visibility = View.GONE
        }
    }

    /**
     * Close button, null product and successful payment all end here, then AdsManager is asked
     * about its first-charge popup.
     */
    override fun dismissSafely() {
        super.dismissSafely()
        AdsManager.maybeShowFirstChargePop()
    }

    /**
     * Only the clock is hidden; the offer stays until another product update arrives.
     */
    override fun onFinish() {
        binding.tvClock.visibility = View.GONE
    }

    /**
     * Unregisters before the base dismissal so the manager stops calling into this dialog's views.
     */
    override fun onDismiss(dialog: DialogInterface) {
        FirstRechargeManager.instance.removeListener(this)
        super.onDismiss(dialog)
    }

    override fun onTick(millisUntilFinished: Long) {
        if (binding == null) {
            return
        }
        binding.tvClock.visibility = View.VISIBLE
        binding.tvClock.text = TimeUtils.formatCountdown(millisUntilFinished)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resizeWindow()
        cancelOnTouchOutside = false
        super.onViewCreated(view, savedInstanceState)
        cancelOnBack = true
        // addListener calls onProductUpdate synchronously, so this must follow
        // super.onViewCreated; with no product yet the dialog dismisses at once.
        FirstRechargeManager.instance.addListener(this)

        EventBuilder("FIRST_RECHARGE_SHOW").apply {
            params["source"] = source
        }.dispatch()

    }

    override fun showSafely(manager: FragmentManager) {
        super.showSafely(manager)
    }

    // 距上次点击不足 500 ms 的点击被忽略；异常上报给 Crashlytics
    private inline fun View.setOnClickDebounceListener(crossinline action: () -> Unit) {
        // Tracker.onClick also sees taps the debounce drops. The last accepted time lives in each
        // view's own tag, and a view without one counts from 0, so its first tap passes.
        // Exceptions from action are caught as well.
        setOnClickListener { view ->
            Tracker.onClick(view)
            runCatching {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClick = view.getTag(R.id.click_timestamp) as? Long
                if (currentTimeMillis - (lastClick ?: 0L) > 500L) {
                    view.setTag(R.id.click_timestamp, currentTimeMillis)
                    action()
                }
            }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        }
    }

    /**
     * Loading shows only for a BaseActivity host, but payment starts for any activity.
     */
    private fun purchase(product: Product) {
        val activity = requireActivity()
        if (activity is BaseActivity) {
            activity.showLoading()
        }
        // Unknown sources fall back to the recommend scene, matching
        // FirstRechargeManager.startPurchase.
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
                product,
                product.productId,
                enterScene,
                "",
            ),
            PaymentCallback(this, activity),
        )
    }
}
