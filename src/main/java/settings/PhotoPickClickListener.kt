/*
 * Shows an action sheet on the edit-profile screen with a choice between picking a photo and using
 * the camera. The two items hand off to EditProfileImagePicker and EditProfileAvatarClickHandler.
 * Taps are debounced to one per 500 ms through the view's tag, and errors go to Crashlytics.
 */
package settings

import android.view.View
import app.telvebex.android.ui.setting.EditProfileActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import app.dialog.ActionSheetDialog

class PhotoPickClickListener(val view: View, val activity: EditProfileActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        runCatching {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (currentTime - lastClickTime > 500) {
                view.setTag(R.id.click_timestamp, currentTime)
                ActionSheetDialog().apply {
                    // Stores the sheet on the activity before showing it, so the activity holds a
                    // reference to the current dialog.
                    this@PhotoPickClickListener.activity.dialog = this
                    addItem(R.string.me_photo_pop_photo, EditProfileImagePicker(this@PhotoPickClickListener.activity))
                    addItem(R.string.me_photo_pop_camera, EditProfileAvatarClickHandler(this@PhotoPickClickListener.activity))
                    showSafely(this@PhotoPickClickListener.activity.supportFragmentManager)
                }
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
