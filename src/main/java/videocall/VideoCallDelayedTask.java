/*
 * Runs one of two delayed UI actions on the video call screen, chosen by the mode given at
 * construction. Mode 0 shows the next guide text while the text is visible and re-posts the
 * activity's connectTimeoutTask on that view. Any other mode slides the gift view back to its
 * resting x position.
 */
package videocall;

import android.widget.TextView;

import app.telvebex.android.ui.videocall.VideoCallActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCallDelayedTask implements Runnable {
    public final int mode;

    public final VideoCallActivity activity;

    public VideoCallDelayedTask(VideoCallActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // mode 0 cycles the guide text, any other mode slides the panel back in
        switch (mode) {
            case 0:
                VideoCallActivity videoCallActivity = this.activity;
                int i = VideoCallActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
                TextView textView = videoCallActivity.getBinding().tvGuideText;
                Intrinsics.checkNotNull(textView);
                // 0 is View.VISIBLE; a hidden or gone guide text ends the chain, because nothing
                // is re-posted.
                if (textView.getVisibility() == 0) {
                    textView.setText(videoCallActivity.nextGuideText());
                    // 4000L schedules the next step four seconds later on the view's message
                    // queue, so it runs on the UI thread.
                    textView.postDelayed(videoCallActivity.connectTimeoutTask, 4000L);
                    return;
                }
                return;
            default:
                VideoCallActivity videoCallActivity2 = this.activity;
                int i2 = VideoCallActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(videoCallActivity2, "this$0");
                try {
                    // A translationX of 0 over 200 ms returns the view to its laid-out position.
                    // Any exception from the binding or the animator is swallowed, so this delayed
                    // task cannot crash the screen.
                    videoCallActivity2.getBinding().callPanel.askGiftView.animate().translationX(0.0f).setDuration(200L).start();
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
