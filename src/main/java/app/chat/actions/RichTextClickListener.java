/*
 * Handles a tap on a rich-text chat message. The tap is always reported to the tracker first.
 * Then, unless it comes too soon after a previous tap or the message has no jump URL, the view
 * holder's onRichTextClick callback receives the rich-text parameters and the sender's uid taken
 * from the message.
 */
package app.chat.actions;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.database.repository.im.data.Message;
import com.database.repository.im.data.TeamRichTextMessageParameter;

import kotlin.jvm.internal.Intrinsics;
import util.ClickUtils;

public final class RichTextClickListener implements View.OnClickListener {
    public final TeamRichTextMessageParameter richText;
    public final MessageAdapter.RichTextViewHolder owner;
    public final Message info;

    public RichTextClickListener(TeamRichTextMessageParameter richText, MessageAdapter.RichTextViewHolder owner, Message info) {
        this.richText = richText;
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        TeamRichTextMessageParameter richText = this.richText;
        MessageAdapter.RichTextViewHolder owner = this.owner;
        Message info = this.info;
        // Reported before the checks below, so the tracker also sees taps that are then ignored.
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(info, "$info");
        // Ignore rapid repeated clicks and messages without a jump target
        if (!ClickUtils.isFastClick() && !TextUtils.isEmpty(richText.getJumpUrl())) {
            owner.onRichTextClick.invoke(richText, info.getSenderUid());
        }
    }

}
