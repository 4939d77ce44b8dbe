/*
 * Opens the store from the recharge button. It sets callFee to the user's private call fee, adds
 * the user's extras and uses PcRoomTopEnterSource as the entry source. Clicks closer than 500 ms
 * apart on the same view are ignored, and exceptions go to Crashlytics.
 */
package videocall

import android.view.View
import app.common.StoreActivityIntentBuilder
import app.entry.EnterSource.PcRoomTopEnterSource
import app.telvebex.android.ui.videocall.VideoCallActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class PrivateCallFeeClickListener(
    val view: View,
    val activity: VideoCallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val clickTime = System.currentTimeMillis()
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (clickTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, clickTime)

                // Every setting is applied to the same builder inside run before startActivity
                // launches from this activity.
                StoreActivityIntentBuilder(PcRoomTopEnterSource).run {
                    callFee = activity.user.privateCallFee
                    putUserExtras(activity.user)
                    setMode(true)
                    startActivity(activity)
                }
            }
        }.onFailure { ex ->
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
