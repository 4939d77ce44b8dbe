/*
 * Ties the voice button to the voice animation. Start shows the pause icon and begins a countdown
 * for the clip's length. Cancel or end restores the play icon.
 */
package app.profile.unlock

import android.animation.Animator
import app.telvebex.android.ui.profile.ProfileActivity
import app.ui.binding.ProfileBinding
import com.telvebex.android.R

class VoicePlayAnimatorListener(private val binding: ProfileBinding,
                                private val activity: ProfileActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        binding.ivVoice.setImageResource(R.drawable.icon_profile_pause_voice)
        activity.viewModel.speechSoundsLiveData.value?.let {
            val time = it.duration
            activity.viewModel.speechSoundsLiveData.value?.let { sound ->
                activity.dialogHelper = SpeechCountdownTimer(activity, sound.duration * 1000L)
                // The new timer replaces whatever dialogHelper held before.
                activity.dialogHelper?.start()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        binding.ivVoice.setImageResource(R.drawable.icon_voice_play)
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.ivVoice.setImageResource(R.drawable.icon_voice_play)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
