/*
 * On tap, records the click with the applog tracker and then finishes the activity.
 */
package app.observer

import android.app.Activity
import android.view.View
import com.bytedance.applog.tracker.Tracker

class BackClickListener(private val view: View, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        activity.finish()
    }
}
