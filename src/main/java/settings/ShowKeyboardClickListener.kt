/*
 * Makes the edit-profile input view visible and opens the soft keyboard on it, at most once per
 * 500 ms per view as tracked in the view's tag.
 */
package settings

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.telvebex.android.ui.setting.EditProfileActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class ShowKeyboardClickListener(
    val view: View,
    val activity: EditProfileActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        runCatching {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (currentTime - lastClickTime > 500) {
                view.setTag(R.id.click_timestamp, currentTime)
                // inputView is asserted non-null. If it is null, runCatching catches the exception
                // and it is sent to Crashlytics.
                activity.binding.inputView!!.apply {
                    visibility = View.VISIBLE
                    // Focus is requested after the view is made visible, because a hidden view
                    // cannot take focus and the keyboard attaches to the focused view.
                    requestFocus()

                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(this, 0)
                }
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
