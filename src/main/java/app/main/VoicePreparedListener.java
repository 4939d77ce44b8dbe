/*
 * Starts the VoicePlayer's current MediaPlayer once asynchronous preparation finishes, reading the
 * player field at that moment. If the field is null by then, nothing plays.
 */
package app.main;

import android.media.MediaPlayer;

public final class VoicePreparedListener implements MediaPlayer.OnPreparedListener {

    public final VoicePlayer voicePlayer;

    public VoicePreparedListener(VoicePlayer voicePlayer) {
        super();
        this.voicePlayer = voicePlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlayer mediaPlayer2 = this.voicePlayer.player;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }
    }
}
