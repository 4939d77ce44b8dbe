/*
 * Binds a small tag layout holding an icon and a text, which the home screen bindings nest as
 * their sexTag field. bind looks up both children by ID and fails with the missing resource's name
 * if either is absent. Otherwise it wraps the root, which must be a LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class SexTagBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final TextView label;
    public SexTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                          @NonNull TextView label) {
        this.root = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }

    /**
     * The icon is looked up first, so if both views are absent the error names iv_discovery_sex.
     * Because id is set before each lookup, it always holds the ID of the lookup that failed.
     */
    @NonNull
    public static SexTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
          id = R.id.iv_discovery_sex;
          ImageView icon = ViewBindings.findChildViewById(rootView, id);
          if (icon == null) {
            break missingId;
          }
          id = R.id.tv_discovery_sex;
          TextView label = ViewBindings.findChildViewById(rootView, id);
          if (label == null) {
            break missingId;
          }
          // Reached only after both lookups passed. A root that is not a LinearLayout fails with
          // ClassCastException here.
          return new SexTagBinding((LinearLayout) rootView, icon, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
