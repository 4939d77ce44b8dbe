/*
 * Handles the close control of an album gallery dialog: an accepted click runs the dialog's
 * optional close callback and then dismisses the dialog, and any exception inside is sent to
 * Crashlytics instead of thrown.
 */
package app.profile.unlock

import android.view.View

import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class DebouncedClickListener2(
        private val view: View,
        private val dialog: AlbumGalleryDialog,
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        kotlin.runCatching {
            val currentTime = System.currentTimeMillis()
            // The last accepted time is kept in the clicked view's own tag, so a view never
            // clicked reads 0 and its first click always passes.
            val lastClickTime = v!!.getTag(R.id.click_timestamp) as? Long ?: 0L
            // Ignore clicks that follow the previous one within 500 ms
            if (currentTime - lastClickTime > 500L) {
                v.setTag(R.id.click_timestamp, currentTime)
                val action = dialog.onCloseClick
                if (action != null) {
                    action()
                }
                dialog.dismissSafely()
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
