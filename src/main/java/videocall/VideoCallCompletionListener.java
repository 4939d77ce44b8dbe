/*
 * Loops playback: each time a player finishes, it starts that same player again for as long as the
 * activity still holds a mediaPlayer. Clearing the activity's mediaPlayer field stops the loop at
 * the next completion.
 */
package videocall;

import android.media.MediaPlayer;

import app.telvebex.android.ui.videocall.VideoCallActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCallCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoCallActivity activity;

    public VideoCallCompletionListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VideoCallActivity videoCallActivity = this.activity;
        int i = VideoCallActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
        if (videoCallActivity.mediaPlayer != null) {
            // Restarts the player that reported completion, which need not be the one held in the
            // activity's field.
            mediaPlayer.start();
        }
    }
}
