/*
 * Bundles a FrameLayout root, three ConstraintLayout cards, two text views and a divider so screen
 * code can set text, visibility and listeners directly. The constructor only stores the given
 * views in final fields and does no lookup, so the caller must pass views that come from the same
 * inflated layout. getRoot returns the FrameLayout typed as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cardFirst;

  @NonNull
  public final ConstraintLayout cardSecond;

  @NonNull
  public final ConstraintLayout cardThird;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Typed as plain View, so any view class from the layout fits here; callers can use only what
   * View offers, such as visibility.
   */
  @NonNull
  public final View divider;

  public CardGroupBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cardFirst,
      @NonNull ConstraintLayout cardSecond, @NonNull ConstraintLayout cardThird,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull View divider) {
    this.rootView = rootView;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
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
