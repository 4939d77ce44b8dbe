/*
 * Handles a recharge tap after debouncing. It marks the current festival countdown as seen, hides
 * the dialog's red dot, notifies the listener and dismisses the dialog, and reports any exception
 * to Crashlytics.
 */
package dalvetec

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import app.countdown.setVisible
import util.AppPreferences
import util.ClickUtils

internal class RechargeClickListener(val targetView: View, val dialog: GiftsChooseDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        kotlin.runCatching {
            val currentTime = System.currentTimeMillis()
            val previousTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L
            if ((currentTime - previousTime) <= 500) {
                return
            }
            view.setTag(R.id.click_timestamp, currentTime)
            // A global fast-click check follows the per-view 500 ms tag check, and either one can
            // drop the tap.
            if (ClickUtils.isFastClick()) {
                return
            }
            val countDown = AppPreferences.getInstance().getLong("RP_PRODUCT_COUNT_DOWN")
            // Saving the countdown makes the dialog's stored-value comparison fail next time, so
            // the dot stays hidden.
            AppPreferences.getInstance().putLong("RP_PRODUCT_COUNT_DOWN_CLIENT_GIFT", countDown)
            dialog.binding.redDotView.setVisible(false)
            dialog.listener?.onRechargeClicked()
            dialog.dismissSafely()
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
