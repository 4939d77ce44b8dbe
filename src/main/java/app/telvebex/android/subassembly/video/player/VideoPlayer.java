/*
 * Marker type for players, plus the callbacks through which a player reports video size, first
 * frame and state changes.
 */
package app.telvebex.android.subassembly.video.player;

public interface VideoPlayer {

    interface InfoListener {
        void onVideoSizeChanged(int width, int height);
        void onFirstFrame();
    }

    interface StateListener {
        void onStateChanged(VideoPlayer player, int state);
    }
}
