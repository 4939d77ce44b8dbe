/*
 * Holds a FrameLayout root and five AppCompatTextViews for badge, count, price, subtitle and title
 * as public final fields set once by the constructor. getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FrameTextViewsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView badgeView;

    @NonNull
    public final AppCompatTextView countView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * All five text arguments are AppCompatTextView, so their positions are the only thing tying
     * each view to its field.
     */
    public FrameTextViewsBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView badgeView, @NonNull AppCompatTextView countView,
            @NonNull AppCompatTextView priceView, @NonNull AppCompatTextView subtitleView,
            @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.countView = countView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
