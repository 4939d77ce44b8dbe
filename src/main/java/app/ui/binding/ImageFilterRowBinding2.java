/*
 * Pairs an ImageFilterView with a text label under a LinearLayout root; the constructor stores the
 * three views once and getRoot returns the LinearLayout as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

public final class ImageFilterRowBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * ImageFilterView from the ConstraintLayout utilities can round its corners and adjust the
   * image's saturation, contrast or warmth.
   */
  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final TextView label;

  public ImageFilterRowBinding2(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView imageFilter, @NonNull TextView label) {
    this.rootView = rootView;
    this.imageFilter = imageFilter;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
