/*
 * Keeps an ImageView and two TextViews with their LinearLayout root so callers can fill the icon
 * and both texts directly; the constructor stores the four views in final fields and getRoot
 * returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconTextPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public IconTextPairBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.icon = icon;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
