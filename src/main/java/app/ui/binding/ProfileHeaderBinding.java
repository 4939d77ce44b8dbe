/*
 * Holds the views of a profile header row: an avatar, a name and a status text inside a
 * LinearLayout root. The constructor only stores the given views, and getRoot hands back the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    /**
     * ImageFilterView comes from the ConstraintLayout utils and subclasses ImageView, so image
     * loading code can treat it as a plain ImageView.
     */
    @NonNull public final ImageFilterView avatar;
    @NonNull public final TextView name;
    @NonNull public final TextView status;
    public ProfileHeaderBinding(@NonNull LinearLayout root,
                                       @NonNull ImageFilterView avatar,
                                       @NonNull TextView name,
                                       @NonNull TextView status) {
      this.root = root;
      this.avatar = avatar;
      this.name = name;
      this.status = status;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }
}
