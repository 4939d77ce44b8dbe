/*
 * Closes the album gallery dialog when its back icon is tapped. Taps on the same view within 500
 * ms of the last accepted one are ignored, and any exception goes to Crashlytics instead of
 * escaping the click.
 */
package app.profile.unlock

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class AlbumDismissClickListener(
    private val view: View, private val dialog: AlbumGalleryDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        runCatching {
            val now = System.currentTimeMillis()
            // The last accepted tap time is kept in the clicked view's tag, so a missing or
            // non-Long tag counts as 0 and lets the first tap through.
            val last = view.getTag(R.id.click_timestamp) as? Long ?: 0L
            // Ignore repeated taps within the debounce interval
            if (now - last > 500L) {
                view.setTag(R.id.click_timestamp, now)
                dialog.dismissSafely()
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
