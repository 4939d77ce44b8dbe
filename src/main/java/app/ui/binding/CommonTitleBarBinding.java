/*
 * Binds a title bar layout to typed view fields. bind looks up each required child by resource ID
 * and either builds the binding or throws, naming the first missing ID. The root must be a
 * FrameLayout, because bind casts it. Other bindings in this package keep an instance of this
 * class as a nested titleBar field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class CommonTitleBarBinding implements ViewBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final ImageView backButton;
    @NonNull public final ImageView rightIcon;
    @NonNull public final TextView coinsCount;
    @NonNull public final TextView title;
    @NonNull public final TextView rightText;
    public CommonTitleBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
                                  @NonNull ImageView rightIcon, @NonNull TextView coinsCount,
                                  @NonNull TextView title, @NonNull TextView rightText) {
        this.root = rootView;
        this.backButton = backButton;
        this.rightIcon = rightIcon;
        this.coinsCount = coinsCount;
        this.title = title;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }
    /**
     * Lookups run in a fixed order, and each sets id before it searches. When a search returns
     * null, the break leaves id holding that view's ID for the error message below the block.
     */
    @NonNull
    public static CommonTitleBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
          id = R.id.fl_common_user_avater;
          FrameLayout flCommonUserAvater = ViewBindings.findChildViewById(rootView, id);
          if (flCommonUserAvater == null) {
            break missingId;
          }
          id = R.id.iv_back;
          ImageView backButton = ViewBindings.findChildViewById(rootView, id);
          if (backButton == null) {
            break missingId;
          }
          id = R.id.iv_right;
          ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
          if (rightIcon == null) {
            break missingId;
          }
          id = R.id.tv_coins_count;
          TextView coinsCount = ViewBindings.findChildViewById(rootView, id);
          if (coinsCount == null) {
            break missingId;
          }
          id = R.id.tv_common_title;
          TextView title = ViewBindings.findChildViewById(rootView, id);
          if (title == null) {
            break missingId;
          }
          id = R.id.tv_right;
          TextView rightText = ViewBindings.findChildViewById(rootView, id);
          if (rightText == null) {
            break missingId;
          }
          // Reached only when all six lookups succeeded. A root that is not a FrameLayout throws
          // ClassCastException here, not the missing-view error.
          return new CommonTitleBarBinding((FrameLayout) rootView, backButton, rightIcon, coinsCount,
                  title, rightText);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name. For example,
        // if the tv_common_title lookup failed, id is R.id.tv_common_title and the message ends
        // with com.telvebex.android:id/tv_common_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
