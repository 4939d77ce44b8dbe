/*
 * Groups a FrameLayout root with three ImageFilterViews and two text views, for example to show
 * several photos with captions side by side. The constructor stores the six references in final
 * fields and getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

public final class PhotoGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * ImageFilterView can round its corners and crossfade between images.
   */
  @NonNull
  public final ImageFilterView imageFirst;

  @NonNull
  public final ImageFilterView imageSecond;

  @NonNull
  public final ImageFilterView imageThird;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public PhotoGridBinding(@NonNull FrameLayout rootView, @NonNull ImageFilterView imageFirst,
      @NonNull ImageFilterView imageSecond, @NonNull ImageFilterView imageThird,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
