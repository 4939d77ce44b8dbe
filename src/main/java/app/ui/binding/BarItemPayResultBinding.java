/*
 * Holds typed references to the views of the bar_item_pay_result layout. inflate builds the layout
 * with no parent, looks up its one required child by id, and wraps the root together with that
 * child; callers then read the public fields and use getRoot to place the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class BarItemPayResultBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final TextView titleView;

    public BarItemPayResultBinding(@NonNull FrameLayout rootView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BarItemPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so no container layout params are applied and the root stays
        // detached until the caller adds it somewhere.
        View rootView = inflater.inflate(R.layout.bar_item_pay_result, null, false);
        int id;
        // The labeled block lets a failed lookup jump to the single error path below, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The cast assumes the layout's top element is a FrameLayout; any other type throws
            // ClassCastException here.
            return new BarItemPayResultBinding((FrameLayout) rootView, titleView);
        }
        // getResourceName turns the numeric id into its resource name, so the exception message
        // names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
