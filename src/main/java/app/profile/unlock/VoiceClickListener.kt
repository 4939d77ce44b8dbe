/*
 * Click listener that toggles the profile's voice clip on the voice animation view, using the view
 * model's current sounds, which may be null. Every click is passed to Tracker first. Any exception
 * inside the handler is recorded to Firebase Crashlytics instead of being thrown.
 */
package app.profile.unlock

import android.view.View
import app.main.VoicePlayer
import app.telvebex.android.ui.profile.ProfileActivity
import app.ui.binding.ProfileBinding
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class VoiceClickListener(
    private val view: View,
    private val activity: ProfileActivity,
    private val binding: ProfileBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val now = System.currentTimeMillis()
            // The last accepted click time is kept in the view's own tag, so each view is
            // throttled separately. With no tag the time is 0 and the first click passes. For
            // example, after a click accepted at 1000 ms, a click at 1400 ms is dropped.
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            // Ignore repeated clicks within 500 ms
            if (now - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, now)
                activity.trackAction("voice")
                VoicePlayer.InstanceHolder.instance.togglePlay(
                    binding.voiceAnimation,
                    activity.viewModel.speechSoundsLiveData.value?.sounds
                )
            }
        }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
