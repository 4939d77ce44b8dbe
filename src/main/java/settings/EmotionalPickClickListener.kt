/*
 * Opens an action sheet on the edit-profile screen with two choices, single and unspecified. Each
 * choice is handled by its own handler bound to the activity. The sheet is built and shown only
 * when the tap passes the 500 ms debounce kept in the view's tag.
 */
package settings

import android.view.View
import app.telvebex.android.ui.setting.EditProfileActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import app.dialog.ActionSheetDialog

class EmotionalPickClickListener(
    val view: View,
    val activity: EditProfileActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L

            if (currentTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, currentTime)

                val dialog = ActionSheetDialog()
                dialog.addItem(R.string.me_emotional_pop_single, EditProfileSingleSelectHandler(activity))
                dialog.addItem(R.string.me_emotional_pop_unspecified, EditProfileUnspecifiedSelectHandler(activity))
                // A new dialog is built for every accepted tap and shown through showSafely on the
                // activity's fragment manager.
                dialog.showSafely(activity.supportFragmentManager)
            }
        }.onFailure { error ->
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }
}
