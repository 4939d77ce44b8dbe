/*
 * Hides the chat media layout's progress bar once the video player renders its first frame;
 * size-change events are received but cause no change.
 */
package app.chat.actions;

import android.view.View;

import app.telvebex.android.subassembly.video.player.VideoPlayer;
import app.telvebex.android.ui.mian.chat.ChatMediaLayout;

public final class VideoPlayerCallback implements VideoPlayer.InfoListener {
    public final ChatMediaLayout layout;

    public VideoPlayerCallback(ChatMediaLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onFirstFrame() {
        if (layout.progressBar.getVisibility() == View.VISIBLE) {
            layout.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onVideoSizeChanged(int width, int height) {

    }


}
