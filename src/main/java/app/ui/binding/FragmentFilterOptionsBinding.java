/*
 * Inflates the fragment_filter_options layout and exposes its FrameLayout root and one
 * RecyclerView. The inflate method either returns the binding or throws an exception that names
 * the missing ID.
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

import com.telvebex.android.R;

public final class FragmentFilterOptionsBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final RecyclerView recycleOption;

    public FragmentFilterOptionsBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recycleOption) {
        this.rootView = rootView;
        this.recycleOption = recycleOption;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's LayoutParams; attaching is left to the
        // attachToParent check.
        View rootView = inflater.inflate(R.layout.fragment_filter_options, parent, false);
        if (attachToParent) {
            // If attachToParent is true with a null parent, this call throws NullPointerException.
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.recycle_option;
            RecyclerView recycleOption = ViewBindings.findChildViewById(rootView, id);
            if (recycleOption == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a FrameLayout.
            return new FragmentFilterOptionsBinding((FrameLayout) rootView, recycleOption);
        }
        // Reached only when recycle_option was not found, since that is the single lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
