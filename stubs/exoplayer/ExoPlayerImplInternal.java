// Stand-in for ExoPlayer's internal player (outside library, under the app's invented package name): delivers nothing.
package exoplayer;

import com.google.android.exoplayer2.ExoPlaybackException;

public class ExoPlayerImplInternal {
    public void deliverMessage(PlayerMessage message) throws ExoPlaybackException {
    }
}
