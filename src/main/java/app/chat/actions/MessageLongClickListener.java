/*
 * Forwards a long press on a message view to the owning MessageAdapter's onItemLongClick callback,
 * which takes no arguments, so the pressed view is not passed on.
 */
package app.chat.actions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MessageLongClickListener implements View.OnLongClickListener{

    public final MessageAdapter owner;

    public MessageLongClickListener(MessageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        MessageAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.onItemLongClick.invoke();
        // Returning true consumes the long press, so no ordinary click follows from the same
        // gesture.
        return true;
    }
}
