/*
 * Wraps a lone ConstraintLayout as a ViewBinding, for screens whose children are not referenced.
 * The root field and getRoot return the same view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootConstraintBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    public RootConstraintBinding(@NonNull ConstraintLayout root) {
      this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }

}
