/*
 * Holds a FrameLayout root with an image, a nested LinearLayout and two title text views; the
 * constructor only stores the five references in final fields and getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageTextRowBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Exposing the nested LinearLayout lets callers hide or show everything inside it with one
   * setVisibility call.
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleSecond;

  public ImageTextRowBinding2(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout row, @NonNull TextView titleFirst, @NonNull TextView titleSecond) {
    this.rootView = rootView;
    this.image = image;
    this.row = row;
    this.titleFirst = titleFirst;
    this.titleSecond = titleSecond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
