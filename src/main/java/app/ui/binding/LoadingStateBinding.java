/*
 * Holds a FrameLayout root with two nested frames, an icon, a row, a ProgressBar, two text views
 * and a divider so callers can switch these pieces on and off or change their text. The
 * constructor stores all nine references in final fields without any lookup, and getRoot returns
 * the outer FrameLayout typed as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class LoadingStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  /**
   * AppCompatImageView brings AppCompat tinting support to the icon on older platform versions.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout row;

  /**
   * Whether the bar is indeterminate or shows a value is set by the layout or by callers.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final View divider;

  public LoadingStateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameFirst,
      @NonNull FrameLayout frameSecond, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout row, @NonNull ProgressBar progress, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull View divider) {
    this.rootView = rootView;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.icon = icon;
    this.row = row;
    this.progress = progress;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
