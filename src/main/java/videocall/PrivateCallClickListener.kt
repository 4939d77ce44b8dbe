/*
 * Handles a tap on the private call prompt, with a 500 ms per-view debounce kept in a view tag and
 * any exception sent to Crashlytics. If the current user can pay activity.user.privateCallFee, it
 * hides the prompt and calls cancelRingTimeoutAndStart. Otherwise it opens the store with the fee,
 * the call data and mode true, and marks the activity as waiting for recharge.
 */
package videocall

import app.main.CurrentUserHelper
import android.view.View
import app.telvebex.android.ui.videocall.VideoCallActivity
import app.ui.binding.HeaderStripBinding
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import app.common.StoreActivityIntentBuilder
import app.entry.EnterSource
import app.countdown.setVisible

internal class PrivateCallClickListener(private val view: View, private val activity: VideoCallActivity, private val binding: HeaderStripBinding) : View.OnClickListener {

	override fun onClick(clickedView: View) {
		Tracker.onClick(clickedView)
		runCatching {
			val currentTimeMillis = System.currentTimeMillis()
			val lastClick = clickedView.getTag(R.id.click_timestamp) as? Long
			// Ignore repeated clicks within 500 ms
			if (currentTimeMillis - (lastClick ?: 0L) > 500L) {
				clickedView.setTag(R.id.click_timestamp, currentTimeMillis)
				if (CurrentUserHelper.hasEnoughMoney(activity.user.privateCallFee)) {
					setVisible(binding.privateCallView, false)
					activity.viewModel.cancelRingTimeoutAndStart()
				} else {
					// Not enough money: open the store first
					val builder = StoreActivityIntentBuilder(EnterSource.PcRoomTopEnterSource)
					builder.callFee = activity.user.privateCallFee
					builder.putCallData(activity.user)
					builder.setMode(true)
					builder.startActivity(activity)
					// This listener only sets the flag; nothing here clears it.
					activity.waitingForRecharge = true
				}
			}
		}.exceptionOrNull()?.let {
			FirebaseCrashlytics.getInstance().recordException(it)
		}
	}

}
