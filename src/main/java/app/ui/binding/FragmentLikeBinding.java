/*
 * Inflates the fragment_like layout and keeps its FrameLayout root plus four children: a
 * MaterialHeader, a SmartRefreshLayout, a RecyclerView and a TipsLayout. inflate looks each one up
 * in a fixed order and stops at the first missing ID with an exception that names it. Otherwise it
 * passes them all to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telvebex.android.widget.view.TipsLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.telvebex.android.R;

public final class FragmentLikeBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    /**
     * Held as its own field, so a caller can reach this header without going through
     * refreshLayout.
     */
    @NonNull public final MaterialHeader materialHeader;
    @NonNull public final SmartRefreshLayout refreshLayout;
    @NonNull public final RecyclerView rvList;
    @NonNull public final TipsLayout tipsView;

    public FragmentLikeBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialHeader materialHeader, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvList, @NonNull TipsLayout tipsView) {
        this.rootView = rootView;
        this.materialHeader = materialHeader;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tipsView = tipsView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for LayoutParams; attaching is done by the next check.
        View rootView = inflater.inflate(R.layout.fragment_like, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // Order of checks: material_header, refresh_layout, rv_list, tips_view. If both rv_list
        // and tips_view are missing, only rv_list is reported.
        missingId: {
            id = R.id.material_header;
            MaterialHeader materialHeader = ViewBindings.findChildViewById(rootView, id);
            if (materialHeader == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.tips_view;
            TipsLayout tipsView = ViewBindings.findChildViewById(rootView, id);
            if (tipsView == null) {
                break missingId;
            }
            // Arguments are positional and must follow the constructor's order; the compiler
            // catches a swap here only because the four types differ.
            return new FragmentLikeBinding((FrameLayout) rootView, materialHeader, refreshLayout,
                    rvList, tipsView);
        }
        // Converts the failed int ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
