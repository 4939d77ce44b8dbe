/*
 * Holds a label, a divider and an icon under a root typed only as View, so any container class can
 * serve as the root; the constructor stores the four references and getRoot returns the root
 * unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DividerImageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final ImageView icon;

  public DividerImageBinding(@NonNull View rootView,
      @NonNull TextView label, @NonNull View dividerSecond, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.label = label;
    this.dividerSecond = dividerSecond;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
