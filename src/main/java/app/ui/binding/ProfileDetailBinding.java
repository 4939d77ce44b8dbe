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
 * Avatar, input field, container, info, action, button and footer areas, a title bar binding and
 * four text views under a ConstraintLayout root.
 */
public final class ProfileDetailBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final EditText inputView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final CommonTitleBarBinding toolbar;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView levelView;

    @NonNull
    public final TextView genderView;

    @NonNull
    public final TextView ageView;

    /**
     * Thirteen arguments, including four LinearLayout and four TextView parameters. A swap within
     * either group still compiles, so keep call sites in this exact order.
     */
    public ProfileDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatarView,
                                 @NonNull EditText inputView, @NonNull FrameLayout container,
                                 @NonNull LinearLayout infoLayout, @NonNull LinearLayout actionLayout,
                                 @NonNull LinearLayout buttonLayout, @NonNull CommonTitleBarBinding toolbar,
                                 @NonNull LinearLayout footerLayout, @NonNull TextView nameView,
                                 @NonNull TextView levelView, @NonNull TextView genderView,
                                 @NonNull TextView ageView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.inputView = inputView;
        this.container = container;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.buttonLayout = buttonLayout;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
        this.nameView = nameView;
        this.levelView = levelView;
        this.genderView = genderView;
        this.ageView = ageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
