/*
 * Opens a new GiftsChooseDialog on each accepted click. It gives the dialog a GiftPanelCallback
 * that holds both the activity and the dialog, then shows it through showSafely on the activity's
 * fragment manager.
 */
package videocall

import android.view.View
import dalvetec.GiftsChooseDialog
import app.telvebex.android.ui.videocall.VideoCallActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class ShowDialogClickListener(
    val view: View,
    val activity: VideoCallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val clickTime = System.currentTimeMillis()
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            // Each accepted click creates a new dialog, so the 500 ms gap per view keeps a quick
            // double tap from stacking two dialogs.
            if (clickTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, clickTime)

                val dialog = GiftsChooseDialog()
                dialog.listener = GiftPanelCallback(activity, dialog)
                dialog.showSafely(activity.supportFragmentManager)
            }
        }.onFailure { ex ->
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
