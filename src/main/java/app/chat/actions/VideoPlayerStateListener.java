/*
 * Receives every player state change and ignores it, so registering it changes nothing in playback
 * or the UI.
 */
package app.chat.actions;

import app.telvebex.android.subassembly.video.player.VideoPlayer;

public final class VideoPlayerStateListener implements VideoPlayer.StateListener {
    @Override
    public final void onStateChanged(VideoPlayer player, int state) {
    }
}
