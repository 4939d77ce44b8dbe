/*
 * Holds the views of one layout whose LinearLayout root carries a circular avatar and three text
 * views, so callers reach each child through a field instead of a lookup. Every field is final and
 * set once by the constructor, and getRoot hands back the LinearLayout typed as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarInfoBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * CircleImageView draws its image clipped to a circle, so callers only set the picture.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  public AvatarInfoBinding2(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView nameText, @NonNull TextView textSecond,
      @NonNull TextView textThird) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
