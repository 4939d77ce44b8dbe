/*
 * Shows a discounted coin offer in a dialog and starts its purchase. While its view exists, the
 * dialog is registered in WebRechargeHelper's observer list, so the helper can push product
 * changes through onProductChanged and countdown ticks through onTick and onFinish; onDismiss
 * removes it again. onProductChanged fills every view from productInfo and installs the close and
 * confirm listeners. Both listeners debounce taps before dismissing or calling startPayment.
 * startPayment hands a BillingCallback to the billing helpers, which later closes the dialog on
 * success.
 */
package recharge

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import analytics.EventBuilder
import app.dialog.BaseDialogFragment
import n.Product
import app.observers.FragmentViewBindingLazy
import app.payment.PayInfo
import app.telvebex.android.base.BaseActivity
import app.ui.binding.DialogWebRechargeBinding
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.subassembly.billing.AllProductsHelper
import app.telvebex.android.subassembly.billing.BuyProductHelper
import app.telvebex.android.subassembly.billing.FestivalConfigHelper
import app.telvebex.android.subassembly.billing.PurchaseHelper
import app.telvebex.android.subassembly.billing.SingleSkuCallback
import util.AppLogHolder
import util.DelayedTasks
import util.DensityUtils
import image.ImageLoader
import helper.TextSpanUtils
import util.TimeUtils
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import org.slf4j.Logger
import org.slf4j.LoggerFactory

@Suppress("unused")
class WebRechargeDialog : BaseDialogFragment(), CountDownListener {
    /**
     * Set before the dialog is shown (see WebRechargeHelper.showRechargeDialog). Once it is
     * non-null it is kept, so later products from the helper do not replace it.
     */
    var productInfo: Product? = null
    /**
     * When null, a random bundled avatar is shown instead of loading this URL.
     */
    var avatarUrl: String? = null
    /**
     * Run by BillingCallback just before the dialog dismisses after a successful purchase.
     */
    var onSuccess: (() -> Unit)? = null
    private val logger: Logger = LoggerFactory.getLogger(WebRechargeDialog::class.java)
    private val binding by FragmentViewBindingLazy(this, DialogWebRechargeBinding::inflate)
    /**
     * Sent as the source of the STORE_ENTER event and passed into PayInfo when paying.
     */
    var sourceTag: String = "WebRechargeDialog"
    private val avatarResIds: ArrayList<Int> = arrayListOf(
        R.drawable.icon_avatar_1,
        R.drawable.icon_avatar_2,
        R.drawable.icon_avatar_3,
        R.drawable.icon_avatar_4,
    )

    @SuppressLint("SetTextI18n")
    override fun onProductChanged(product: Product?) {
        // Adopts the incoming product only when none is set yet. A null from
        // WebRechargeHelper.clearState therefore leaves an existing product in place and only
        // closes a dialog that never had one.
        if (productInfo == null) {
            productInfo = product
        }
        if (productInfo == null) {
            dismissSafely()
            return
        }
        val product = productInfo ?: return
        binding.tvCoinsCount.text = "${product.coins}"
        binding.tvCoinsExtra.setVisibility(View.VISIBLE)
        // In right-to-left layouts the plus sign goes after the number: 50 extra coins shows as
        // "50 +" instead of "+50".
        if (AppLogHolder.isRtl()) {
            binding.tvCoinsExtra.text = "${product.extraCoins} +"
        } else {
            binding.tvCoinsExtra.text = "+${product.extraCoins}"
        }
        val coupon = product.coupon
        if (coupon != null) {
            binding.tvTitle.text = coupon.title
            binding.tvDesc.text = coupon.subtitle
            binding.groupPcCoupon.setVisibility(View.VISIBLE)
            binding.tvPcCouponCount.text = coupon.couponCount
            // Replaces the [coinpic] marker in the coupon count text with a 14dp coin icon.
            TextSpanUtils.applyImageSpans(
                binding.tvPcCouponCount,
                "[coinpic]", R.drawable.icon_coin_x48,
                DensityUtils.dpToPx(14f),
                DensityUtils.dpToPx(14f)
            )
        }
        if (avatarUrl == null) {
            // Picks one of the four drawables uniformly at random on each call, so the avatar can
            // change when the product is refreshed.
            val randomAvatarResId = avatarResIds[(0 until avatarResIds.size).random()]
            binding.civAvatar.setImageResource(randomAvatarResId)
        } else {
            ImageLoader.loadImage(binding.civAvatar, avatarUrl)
        }
        binding.tvOffTips.text = "Save ${product.discountPercent}%"
        val originalPrice = product.originalPrice
        if (originalPrice != null) {
            binding.tvPrice.text = "${originalPrice.symbol} ${originalPrice.amount}"
            // The factor is 1 minus the discount fraction. A discountPercent of 20 gives 1 - 0.2 =
            // 0.8, which is passed along with the amount as text.
            val result = ImageLoader.formatPrice(
                originalPrice.amount.toString(),
                1 - (product.discountPercent / 100f),
            )
            binding.tvOriginalPrice.text = result
        }
        // This adds strike-through to the existing flags, so the paint keeps its defaults.
        binding.tvOriginalPrice.paint.flags = binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // Listeners are reinstalled on every product change, replacing the previous ones; each one
        // holds a reference back to this dialog.
        binding.ivClose.setOnClickListener(CloseClickListener(binding.ivClose, this))
        binding.llConfirm.setOnClickListener(ConfirmClickListener(binding.llConfirm, this))
        // The remainder is measured against serverTimeSeconds and multiplied by 1000 for
        // formatCountdown, which onTick calls with milliseconds; for example, 90 seconds left
        // becomes 90000. A missing or past expiry hides the clock.
        val remain =
            if (product.expireTime != null) product.expireTime!! - TimeUtils.serverTimeSeconds() else 0L
        if (remain > 0) {
            binding.tvClock.visibility = View.VISIBLE
            binding.tvClock.text = TimeUtils.formatCountdown(remain * 1000)
        } else {
            binding.tvClock.visibility = View.GONE
        }
    }

    override fun getRootView(): View {
        return binding.root
    }

    /**
     * The close button, a successful purchase and a missing product all close through here, so
     * AdsManager.maybeShowFirstChargePop runs after each of them.
     */
    override fun dismissSafely() {
        super.dismissSafely()
        AdsManager.maybeShowFirstChargePop()
    }

    /**
     * Ignores taps that come within 500 ms of the last accepted one, tracked in the view's
     * click_timestamp tag. A view with no tag counts as time 0, so its first tap always passes.
     * Errors are recorded to Crashlytics instead of propagating.
     */
    private class CloseClickListener(
        private val anchor: View,
        private val dialog: WebRechargeDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            try {
                val now = System.currentTimeMillis()
                if (now - (v.getTag(R.id.click_timestamp) as? Long ?: 0L) > 500) {
                    v.setTag(R.id.click_timestamp, now)
                    dialog.dismissSafely()
                }
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Uses the same 500 ms debounce as CloseClickListener but starts payment for the current
     * productInfo. The !! throws when no product is set, and the catch records that to
     * Crashlytics.
     */
    private class ConfirmClickListener(
        private val anchor: View,
        private val dialog: WebRechargeDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            try {
                val now = System.currentTimeMillis()
                if (now - (v.getTag(R.id.click_timestamp) as? Long ?: 0L) > 500) {
                    v.setTag(R.id.click_timestamp, now)
                    startPayment(dialog, dialog.productInfo!!)
                }
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Hides the clock once the countdown ends; a later onTick would show it again.
     */
    override fun onFinish() {
        binding.tvClock.visibility = View.GONE
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            // Unregisters so the helper stops calling into the dismissed dialog. A failure here is
            // recorded rather than blocking the dismissal.
            WebRechargeHelper.instance.observers.remove(this)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        super.onDismiss(dialog)
    }

    override fun onTick(millisUntilFinished: Long) {
        val product = productInfo
        // No product, or a product with status 2, skips the update and leaves the clock as it was.
        if (product == null || product.status == 2) {
            return
        }
        binding.tvClock.setVisibility(View.VISIBLE)
        binding.tvClock.setText(TimeUtils.formatCountdown(millisUntilFinished))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resizeWindow()
        cancelOnTouchOutside = false
        super.onViewCreated(view, savedInstanceState)
        cancelOnBack = true
        // Registers before the first onProductChanged so that later changes and ticks from the
        // helper reach this dialog. The helper's selectedProduct is used only when productInfo was
        // not set beforehand.
        WebRechargeHelper.instance.observers.add(this)
        val product = WebRechargeHelper.instance.selectedProduct
        onProductChanged(product)
        // Logs the store entry with type 4 and this dialog's source tag.
        val event = EventBuilder("STORE_ENTER")
        event.params["type"] = "4"
        event.params["source"] = sourceTag
        event.dispatch()
        AllProductsHelper.instance.talentStartV2()
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_first_recharge
    }

    override fun showSafely(manager: FragmentManager) {
        super.showSafely(manager)
    }

    companion object {
        /**
         * Shows loading, then takes one of two paths. Either startWebPay accepts the payment and
         * the callback waits in pendingCallback, or the SKU details for the single product id are
         * queried and SingleSkuCallback carries the same BillingCallback onward.
         */
        private fun startPayment(dialog: WebRechargeDialog, product: Product) {
            val activity = dialog.requireActivity()
            if (activity is BaseActivity) {
                activity.showLoading()
            }
            val buyProductHelper = BuyProductHelper.BuyHelperHolder.INSTANCE
            val baseActivity = activity as BaseActivity
            val payInfo = PayInfo(product, product.productId, dialog.sourceTag, "")
            val callback = BillingCallback(dialog)
            BuyProductHelper.LOGGER.debug("payInfo:" + payInfo.productInfo)
            // Purchase right away when possible, otherwise query the SKU details first
            if (FestivalConfigHelper.FestivalHelperHolder.INSTANCE.startWebPay(baseActivity, payInfo, false, null)) {
                buyProductHelper.pendingCallback = callback
            } else {
                // A null first product id becomes an empty SKU id.
                val skuId = payInfo.productIds[0] ?: ""
                val source = payInfo.source
                DelayedTasks.post { baseActivity.showLoading() }
                val skuList = ArrayList<String>()
                skuList.add(skuId)
                PurchaseHelper.getInstance().querySkuDetails(
                    SingleSkuCallback(skuId, source, baseActivity, callback, false),
                    skuList
                )
            }
        }
    }
}
