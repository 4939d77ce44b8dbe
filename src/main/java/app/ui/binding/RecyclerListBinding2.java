/*
 * Pairs a FrameLayout root with the single RecyclerView it holds. List screens can reach the list
 * directly, while getRoot returns the frame for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding2 implements ViewBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final RecyclerView recyclerView;
    public RecyclerListBinding2(@NonNull FrameLayout root,
                               @NonNull RecyclerView recyclerView) {
      this.root = root;
      this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }
}
