/*
 * Holds typed references to the three required views of the fragment_message layout, which has a
 * FrameLayout root, and builds them in one step through inflate. inflate expands the layout and
 * looks up each required child by id in a fixed order. It then either returns a filled binding or
 * throws, naming the first id it could not find. Callers reach the views through the public final
 * fields and give getRoot to whatever hosts the layout.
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

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.telvebex.android.R;

public final class FragmentMessageBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final MaterialHeader materialHeader;
    @NonNull public final RecyclerView messageList;
    @NonNull public final SmartRefreshLayout refreshLayout;

    public FragmentMessageBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialHeader materialHeader, @NonNull RecyclerView messageList,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.materialHeader = materialHeader;
        this.messageList = messageList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the returned view is the layout root itself rather
        // than the parent. When attachToParent is true, the root is added to parent by hand on the
        // next lines, so rootView points at the layout in both cases.
        View rootView = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Holds the last id tried, so after a break it names the view that was missing.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw
        // below. Lookups stop at the first null, so if both material_header and message_list are
        // absent, only material_header is reported.
        missingId: {
            id = R.id.material_header;
            MaterialHeader materialHeader = ViewBindings.findChildViewById(rootView, id);
            if (materialHeader == null) {
                break missingId;
            }
            id = R.id.message_list;
            RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a FrameLayout; any other root type
            // raises ClassCastException here.
            return new FragmentMessageBinding((FrameLayout) rootView, materialHeader, messageList,
                    refreshLayout);
        }
        // Turns the numeric id back into its resource name, so the message ends in, for example,
        // refresh_layout when that view was the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
