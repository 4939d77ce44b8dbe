/*
 * Opens the block list screen from the settings screen with a slide-in transition. Taps that come
 * too soon after the last accepted one are dropped. Any exception is reported to Crashlytics
 * instead of propagating.
 */
package settings

import android.content.Intent
import android.view.View
import app.telvebex.android.ui.setting.BlockListActivity
import app.telvebex.android.ui.setting.SettingActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class BlockListNavClickListener(val view: View, val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        runCatching {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L
            // The last accepted time is kept in the view's tag, so a tap 300 ms after an accepted
            // one is dropped. With no tag, the fallback of 0 lets the first tap through.
            if (currentTime - lastClickTime > 500) {
                view.setTag(R.id.click_timestamp, currentTime)
                activity.startActivity(Intent(activity, BlockListActivity::class.java))
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
