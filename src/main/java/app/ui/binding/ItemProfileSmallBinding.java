/*
 * Inflates a small profile item, a FrameLayout holding a lock icon, a photo and a selection view,
 * and binds those three children. inflate looks them up in a fixed order and returns a binding
 * only when every lookup succeeds; otherwise it throws with the name of the first id it could not
 * find. Callers then use getRoot as the item view and set state on the children through the
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class ItemProfileSmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageFilterView photo;

  @NonNull
  public final View selectView;

  public ItemProfileSmallBinding(@NonNull FrameLayout rootView, @NonNull ImageView lockIcon,
      @NonNull ImageFilterView photo, @NonNull View selectView) {
    this.rootView = rootView;
    this.lockIcon = lockIcon;
    this.photo = photo;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent is used only so LayoutInflater can build layout params for the root; the view is never
   * attached here, so the caller must add it.
   */
  @NonNull
  public static ItemProfileSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_profile_small, parent, false);
    // viewId is set before each lookup, so after a break it still holds the id that failed; for
    // example, if iv_lock and iv_photo_small are found but view_select is not, the message names
    // view_select.
    int viewId;
    // Leaving this block means the view with viewId is missing
    getRoot: {
      viewId = R.id.iv_lock;
      ImageView lockIcon = ViewBindings.findChildViewById(root, viewId);
      if (lockIcon == null) {
        break getRoot;
      }

      viewId = R.id.iv_photo_small;
      ImageFilterView photo = ViewBindings.findChildViewById(root, viewId);
      if (photo == null) {
        break getRoot;
      }

      viewId = R.id.view_select;
      View selectView = ViewBindings.findChildViewById(root, viewId);
      if (selectView == null) {
        break getRoot;
      }

      // Reached only after all three lookups returned non-null, matching the constructor's
      // @NonNull parameters; the cast requires the layout's top element to be a FrameLayout.
      return new ItemProfileSmallBinding((FrameLayout) root, lockIcon, photo, selectView);
    }
    String resourceName = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
