/*
 * Shows the voice row only when sound data exists and has at least one sound, with the duration
 * followed by an apostrophe. For example, a duration of 12 shows as 12'. Null or an empty list
 * hides the row.
 */
package app.profile.unlock

import android.view.View
import app.ui.binding.ProfileBinding
import com.database.repository.model.request.PcGirlSpeechSounds

internal class VoiceSoundsBinder(
    private val binding: ProfileBinding,
) : Function1<PcGirlSpeechSounds?, Unit> {
    override fun invoke(sounds: PcGirlSpeechSounds?) {
        if (sounds != null && sounds.sounds.isNotEmpty()) {
            binding.llVoice.visibility = View.VISIBLE
            binding.tvVoiceDuration.text = "${sounds.duration}'"
        } else {
            binding.llVoice.visibility = View.GONE
        }
    }
}
