/*
 * Pairs a FrameLayout root with the view stored as its send button. LayoutCallingBinding builds
 * one from its layout_input frame and passes that frame, not the screen root, to the send button
 * lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InputBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final View sendButton;

    public InputBinding(@NonNull FrameLayout rootView, @NonNull View sendButton) {
        this.rootView = rootView;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
