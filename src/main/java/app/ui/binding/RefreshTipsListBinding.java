/*
 * Inflates the refresh_tips_list layout and wraps its RelativeLayout root with a FrameLayout, a
 * nested AdsDescBinding, a refresh header, a SmartRefreshLayout, a RecyclerView and a TipsLayout.
 * inflate inflates without attaching and then adds the root to parent only when asked. Next it
 * looks up six ids in order and fails on the first one that is missing. Only after all six are
 * found does it cast and build the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telvebex.android.widget.view.TipsLayout;
import com.telvebex.android.R;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshTipsListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout container;

    /**
     * This field holds a nested binding object, built by AdsDescBinding.bind from the view found
     * at the toolbar id.
     */
    @NonNull
    public final AdsDescBinding toolbar;

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TipsLayout tipsLayout;

    public RefreshTipsListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
                                   @NonNull AdsDescBinding toolbar, @NonNull MaterialHeader header,
                                   @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
                                   @NonNull TipsLayout tipsLayout) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
        this.header = header;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tipsLayout = tipsLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it. When
     * attachToParent is false, parent only provides layout parameters.
     */
    @NonNull
    public static RefreshTipsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView separately still returns the
        // layout's own root. With attachToRoot true, the inflater would return parent instead.
        View rootView = inflater.inflate(R.layout.refresh_tips_list, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The position of each id fixes the index of its view in views below. Adding or reordering
        // an id means changing the matching views[n] index in the constructor call as well.
        int[] ids = {R.id.container, R.id.toolbar, R.id.header, R.id.refresh_layout, R.id.recycler_view, R.id.tips_layout};
        View[] views = new View[ids.length];
        for (int n = 0; n < ids.length; n++) {
            views[n] = ViewBindings.findChildViewById(rootView, ids[n]);
            if (views[n] == null) {
                // The message ends with the resource name of the first id that could not be found.
                // For example, if only recycler_view is missing, the loop stops at n equal to 4
                // and names that id.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[n])));
            }
        }
        // Each cast throws ClassCastException if the view at that index has a different type. For
        // example, views[3] must be a SmartRefreshLayout.
        return new RefreshTipsListBinding((RelativeLayout) rootView, (FrameLayout) views[0], AdsDescBinding.bind(views[1]),
                (MaterialHeader) views[2], (SmartRefreshLayout) views[3], (RecyclerView) views[4], (TipsLayout) views[5]);
    }
}
