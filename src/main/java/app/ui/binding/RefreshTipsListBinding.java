package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.telvebex.android.widget.view.TipsLayout;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * RecyclerView, TipsLayout, refresh layout with a MaterialHeader and a FrameLayout container under
 * a RelativeLayout root. It only stores references.
 */
public final class RefreshTipsListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout container;

    /**
     * Named toolbar but typed AdsDescBinding, so it exposes that binding's views rather than a
     * title bar's.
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
}
