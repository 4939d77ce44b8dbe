/*
 * Error hook that returns false, so MediaPlayer treats the error as unhandled and goes on to call
 * the completion listener.
 */
package app.main;

import android.media.MediaPlayer;

public final class VoiceErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return false;
    }
}
