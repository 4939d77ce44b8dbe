/*
 * Sends the activity's current input text as a chat message when the keyboard's Done action fires
 * on the text field this listener is attached to.
 */
package videocall;

import android.view.KeyEvent;
import android.widget.TextView;

import app.telvebex.android.ui.videocall.VideoCallActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final VideoCallActivity activity;

    public EditorDoneListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        VideoCallActivity videoCallActivity = this.activity;
        int i = VideoCallActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE; any other action id is ignored.
        if (actionId == 6) {
            videoCallActivity.sendChatMessage(videoCallActivity.getInputText());
        }
        // Returning false leaves the action unconsumed, so the TextView's default Done handling,
        // such as hiding the keyboard, still runs.
        return false;
    }
}
