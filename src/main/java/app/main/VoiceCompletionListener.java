/*
 * When a clip finishes, this stops the VoicePlayer, so its icon, timer and duration text return to
 * idle. Any exception from that is printed rather than thrown back into MediaPlayer.
 */
package app.main;

import android.media.MediaPlayer;

public final class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VoicePlayer voicePlayer;

    public VoiceCompletionListener(VoicePlayer voicePlayer) {
        super();
        this.voicePlayer = voicePlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            this.voicePlayer.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
