/*
 * Holds a ConstraintLayout root and six child views for a conversation item: an avatar image, four
 * text views and a plain View. It only stores what the constructor receives, with parameter names
 * matching the fields, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConversationItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView avatarView;
    @NonNull public final TextView messageView;
    @NonNull public final TextView nameView;
    /**
     * Typed as a bare View, so only generic View operations are available through this field.
     */
    @NonNull public final View onlineView;
    @NonNull public final TextView timeView;
    @NonNull public final TextView unreadView;

    public ConversationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView avatarView, @NonNull TextView messageView,
            @NonNull TextView nameView, @NonNull View onlineView, @NonNull TextView timeView,
            @NonNull TextView unreadView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.messageView = messageView;
        this.nameView = nameView;
        this.onlineView = onlineView;
        this.timeView = timeView;
        this.unreadView = unreadView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
