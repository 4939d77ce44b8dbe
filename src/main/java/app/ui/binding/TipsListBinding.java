/*
 * Holds a RelativeLayout root, a FrameLayout, a nested CommonTitleBarBinding, a RecyclerView and a
 * TipsLayout. The class has no inflate or bind method, so all values arrive through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.telvebex.android.widget.view.TipsLayout;

public final class TipsListBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootView;

    @NonNull public final FrameLayout container;

    /**
     * This field holds a nested binding object, not a view; the title bar's views are reached
     * through it.
     */
    @NonNull public final CommonTitleBarBinding toolbar;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final TipsLayout tipsLayout;

    /**
     * The references are stored as given, with no null checks.
     */
    public TipsListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
        @NonNull CommonTitleBarBinding toolbar, @NonNull RecyclerView recyclerView,
        @NonNull TipsLayout tipsLayout) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.tipsLayout = tipsLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
