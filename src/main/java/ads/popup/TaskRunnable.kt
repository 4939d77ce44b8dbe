/*
 * Bundles several unrelated UI, payment, ad and database steps into one Runnable type. The
 * constructor takes an untyped payload and an integer kind. run() casts the payload to the type
 * that kind expects, so a mismatched pair throws ClassCastException at run time. Kind values 0 to
 * 3 and 5 to 9 map to named branches. Any other value, such as 4, falls into the branch that
 * treats the payload as a file path string.
 */
package ads.popup

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.payment.FestivalResultEvent
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.subassembly.ads.IRonAdsResEventViewActivity
import app.telvebex.android.subassembly.billing.BuyProductHelper
import app.telvebex.android.ui.webview.WebAppInterface
import com.applovin.exoplayer2.a.a_2
import com.applovin.exoplayer2.ui.f_2
import com.database.repository.im.data.PushAdsMessage
import com.ironsource.mediationsdk.testSuite.e.b_2
import com.telvebex.android.R
import io.objectbox.BoxStore
import java.io.File
import util.DensityUtils
import z7.k_2

// Runs one of several small tasks, chosen by [kind], on the given payload.
class TaskRunnable(private val payload: Any?, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            KIND_STORE_BOTTOM_PADDING -> {
                val layout = payload as ConstraintLayout
                val layoutParams = layout.layoutParams as ViewGroup.LayoutParams
                // Keeps the top padding, zeroes left and right, and sets a 56 dp bottom padding
                // converted to pixels.
                layout.setPadding(0, layout.paddingTop, 0, DensityUtils.dpToPx(56.0f))
                layout.layoutParams = layoutParams
            }

            KIND_IRON_RESULT_CLOSE -> {
                val activity = payload as IRonAdsResEventViewActivity
                activity.binding.llAdBreakRoot.visibility = View.GONE
            }

            KIND_PAYMENT_FAILURE -> {
                // The payload must be a BaseActivity; loading is hidden before the payment-failed
                // result is shown.
                val activity = (payload as FragmentActivity) as BaseActivity
                activity.dismissLoading()
                activity.showPayResult(R.string.pay_failed)
            }

            KIND_GOOGLE_PAYMENT_SUCCESS -> {
                val webInterface = payload as WebAppInterface
                webInterface.logger.debug("googlePay")
                val intent = Intent()
                intent.putExtra("RESULT_CODE", 10000)
                // Finishes the payment through the helper's shared instance with an intent holding
                // RESULT_CODE, then closes the interface's listener.
                BuyProductHelper.BuyHelperHolder.INSTANCE.finishPayment(FestivalResultEvent(-1, intent))
                webInterface.listener.close()
            }

            KIND_APPLOVIN_PLAYER -> a_2.b0(payload as a_2?)

            KIND_APPLOVIN_UI -> (payload as f_2).b()

            KIND_DROPDOWN_POPUP -> {
                val helper = payload as k_2
                // The popup state is read once, so the icon and the stored flag get the same
                // value.
                val popupShowing = helper.h.isPopupShowing
                helper.setIconChecked(popupShowing)
                helper.popupShowing = popupShowing
            }

            KIND_TEST_SUITE -> (payload as b_2).f = true

            KIND_AD_NOTICE_SHOW -> {
                val msg = payload as PushAdsMessage
                // The message's exp value is converted to an Int and then to a String for the
                // dialog, with the source "ad_notice_award".
                AdsManager.showPointExchangeDialog("ad_notice_award", msg.exp.toInt().toString())
            }

            else -> {
                // ObjectBox's own open-file check; the library clears its checker thread itself.
                BoxStore.isDatabaseOpen(File(payload as String))
            }
        }
    }

    companion object {
        private const val KIND_STORE_BOTTOM_PADDING = 3
        private const val KIND_IRON_RESULT_CLOSE = 1
        private const val KIND_PAYMENT_FAILURE = 2
        private const val KIND_GOOGLE_PAYMENT_SUCCESS = 5
        private const val KIND_APPLOVIN_PLAYER = 6
        private const val KIND_APPLOVIN_UI = 7
        private const val KIND_DROPDOWN_POPUP = 8
        private const val KIND_TEST_SUITE = 9
        private const val KIND_AD_NOTICE_SHOW = 0
    }
}
