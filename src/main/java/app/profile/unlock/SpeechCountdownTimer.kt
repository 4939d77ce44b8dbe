/*
 * Ticks once per second, writing the remaining whole seconds plus an apostrophe into the speech
 * countdown text; on finish it shows the speech duration from the view model instead.
 */
package app.profile.unlock

import android.os.CountDownTimer
import app.telvebex.android.ui.profile.ProfileActivity

class SpeechCountdownTimer(
    private val activity: ProfileActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onFinish() {
        val binding = activity.binding
        binding.tvSpeechCountdown.text = "${activity.viewModel.speechSoundsLiveData.value?.duration}'"
    }

    override fun onTick(millisUntilFinished: Long) {
        val binding = activity.binding
        // Integer division drops the remainder, so 4500 ms left shows 4'.
        binding.tvSpeechCountdown.text = "${millisUntilFinished / 1000}'"
    }
}
