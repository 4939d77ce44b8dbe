/*
 * Handles the like button on a profile. A debounced tap records a "like" action and then either
 * sends a like request or opens a gift picker. The choice depends on the like state held in the
 * view model's likeLiveData. Exceptions are recorded to Crashlytics.
 */
package app.profile.unlock

import android.view.View
import app.telvebex.android.ui.profile.ProfileActivity
import dalvetec.GiftsChooseDialog
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class LikeClickListener(
    private val view: View, private val activity: ProfileActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        runCatching {
            val now = System.currentTimeMillis()
            val last = view.getTag(R.id.click_timestamp) as? Long ?: 0L
            // Ignore repeated taps within the debounce interval
            if (now - last > 500L) {
                view.setTag(R.id.click_timestamp, now)
                // The action is recorded before the branch, so both the like request and the gift
                // picker count as "like".
                activity.trackAction("like")
                val value = activity.viewModel.likeLiveData.value
                // Already liked: offer a gift instead of liking again
                if (value != null && value.liked) {
                    val dialog = GiftsChooseDialog()
                    // The gift listener gets both the activity and the dialog it belongs to.
                    dialog.listener = GiftSendListener(activity, dialog)
                    dialog.showSafely(activity.supportFragmentManager)
                } else {
                    // Reached when no like state is loaded yet, as well as when the profile is not
                    // liked.
                    activity.viewModel.requestLike()
                }
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
