/*
 * Handles the accept tap on the call popup. A tap that comes within 500 ms of the last accepted
 * one is dropped, using a timestamp kept in the view's tag. Otherwise an analytics event is sent.
 * If the balance covers the call fee, the popup is hidden and the call starts; if not, the store
 * opens so the user can recharge. Any exception is reported to Crashlytics instead of being
 * thrown.
 */
package videocall

import analytics.EventBuilder
import android.view.View
import app.common.StoreActivityIntentBuilder
import app.countdown.setVisible
import app.entry.EnterSource
import app.main.CurrentUserHelper
import app.telvebex.android.ui.videocall.VideoCallActivity
import app.ui.binding.AcceptBinding
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class AcceptClickListener(
    val view: View,
    val activity: VideoCallActivity,
    val binding: AcceptBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Runs before the throttle check, so the tracker sees every tap, including the ones that
        // are dropped.
        Tracker.onClick(v)
        runCatching {
            val t = System.currentTimeMillis()
            val last = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            // Example: a tap at 1400 ms after one at 1000 ms differs by 400 and is dropped. This
            // return leaves onClick from inside the inline runCatching.
            if (t - last <= 500L) return
            v.setTag(R.id.click_timestamp, t)

            val event = EventBuilder("CALLBACK_POP_CLICK")
            event.params.put("page_style", this.activity.viewModel.pageStyle.orEmpty())
            event.params.put("click", "accept")
            event.dispatch()
            if (CurrentUserHelper.hasEnoughMoney(this.activity.user.privateCallFee)) {
                setVisible(this.binding.popupLayout, false)
                // The "agency_callback" source cancels the ring timeout and starts, instead of
                // accepting the call.
                if (this.activity.config.source == "agency_callback") {
                    this.activity.viewModel.cancelRingTimeoutAndStart()
                } else {
                    this.activity.viewModel.acceptCall()
                }
                return
            }
            val builder = StoreActivityIntentBuilder(EnterSource.ReceivePcEnterSource)
            builder.putCallData(this.activity.user)
            builder.callFee = this.activity.user.privateCallFee
            builder.putUserExtras(this.activity.user)
            builder.setMode(true)
            builder.startActivity(this.activity)
            // Set only on the recharge path, after the store activity has been launched.
            this.activity.needsPaymentCheck = true
        }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
