/*
 * Wraps a FrameLayout that has no named children; the constructor stores it and getRoot returns it
 * as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RootFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public RootFrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
