/*
 * Closes the block list screen when the back view is clicked, after logging the click. The last
 * accepted click time is kept as a tag on the view, so repeat clicks within 500 ms are ignored,
 * and exceptions go to Crashlytics.
 */
package settings

import android.view.View
import app.telvebex.android.ui.setting.BlockListActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class BlockListBackClickListener internal constructor(
    internal val view: View,
    private val activity: BlockListActivity
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val current = System.currentTimeMillis()
            val last = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (current - last > 500) {
                v.setTag(R.id.click_timestamp, current)
                activity.finish()
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
