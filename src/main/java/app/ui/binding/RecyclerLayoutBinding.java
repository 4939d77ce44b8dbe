/*
 * Holds a ConstraintLayout root, a LinearLayout named listHeader and a RecyclerView, all set once
 * by the constructor, and getRoot returns the root. Each argument has a distinct type, so the
 * compiler rejects a misordered call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout listHeader;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout listHeader, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.listHeader = listHeader;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
