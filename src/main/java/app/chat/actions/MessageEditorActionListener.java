/*
 * Sends the chat message when the soft keyboard reports its Done action, by calling sendMessage on
 * the MessageActivity given to the constructor.
 */
package app.chat.actions;

import android.view.KeyEvent;
import android.widget.TextView;

import app.telvebex.android.ui.mian.chat.MessageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MessageEditorActionListener implements TextView.OnEditorActionListener {
    public final MessageActivity activity;

    public MessageEditorActionListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        MessageActivity activity = this.activity;
        int unusedIndex = MessageActivity.UNUSED_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId != 6) {
            // Both this path and the path after sending return false, so the action is never
            // reported as consumed and the editor's default handling for it still runs.
            return false;
        }
        activity.sendMessage();
        return false;
    }

}
