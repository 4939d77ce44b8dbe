/*
 * Holds typed references to a ConstraintLayout root and its views, including an EditText, several
 * LinearLayout rows and a nested CommonTitleBarBinding. The class has no inflate or bind method,
 * so the caller finds all thirteen values and passes them to the constructor in order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Avatar, input field, container, the age, avatar, emotional-state and user-name rows, a title bar
 * binding and four text views under a ConstraintLayout root.
 */
public final class ProfileDetailBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarView;

    /**
     * inputView is the only editable view in this binding.
     */
    @NonNull
    public final EditText inputView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout ageLayout;

    @NonNull
    public final LinearLayout avatarLayout;

    @NonNull
    public final LinearLayout emotionalStateLayout;

    /**
     * This field holds a nested binding object rather than a view; the title bar's views are
     * reached through it.
     */
    @NonNull
    public final CommonTitleBarBinding toolbar;

    @NonNull
    public final LinearLayout userNameLayout;

    @NonNull
    public final TextView emotionalStateView;

    /**
     * Like the other TextViews, this field is only a reference; the binding sets no text and no
     * visibility on it.
     */
    @NonNull
    public final TextView invalidNameTipsView;

    @NonNull
    public final TextView userAgeView;

    @NonNull
    public final TextView userNameView;

    /**
     * The parameter list contains four LinearLayouts in a row and four TextViews in a row.
     * Swapping any two arguments of the same type compiles without complaint but wires the wrong
     * views. Keep calls matched to the field each argument fills.
     */
    public ProfileDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatarView,
                                 @NonNull EditText inputView, @NonNull FrameLayout container,
                                 @NonNull LinearLayout ageLayout, @NonNull LinearLayout avatarLayout,
                                 @NonNull LinearLayout emotionalStateLayout, @NonNull CommonTitleBarBinding toolbar,
                                 @NonNull LinearLayout userNameLayout, @NonNull TextView emotionalStateView,
                                 @NonNull TextView invalidNameTipsView, @NonNull TextView userAgeView,
                                 @NonNull TextView userNameView) {
        // The assignments copy each reference as given, with no null checks; @NonNull is only a
        // lint hint.
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.inputView = inputView;
        this.container = container;
        this.ageLayout = ageLayout;
        this.avatarLayout = avatarLayout;
        this.emotionalStateLayout = emotionalStateLayout;
        this.toolbar = toolbar;
        this.userNameLayout = userNameLayout;
        this.emotionalStateView = emotionalStateView;
        this.invalidNameTipsView = invalidNameTipsView;
        this.userAgeView = userAgeView;
        this.userNameView = userNameView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
