/*
 * Inflates the exit store intercept dialog layout and binds four required children, two ImageViews
 * and two TextViews, to public final fields. inflate looks each id up in a fixed order inside a
 * labelled block; the first lookup that returns null breaks out with id still holding that view's
 * id, which is then turned into a resource name for the exception message. A binding is returned
 * only when all four views are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class DialogExitStoreInterceptBinding implements ViewBinding {
    /**
     * Root view that getRoot returns; it is the same object the inflater produced.
     */
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView iconAvatar;
    @NonNull public final ImageView ivClose;
    @NonNull public final TextView tvDesc;
    @NonNull public final TextView tvRecharge;

    public DialogExitStoreInterceptBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconAvatar, @NonNull ImageView ivClose, @NonNull TextView tvDesc,
            @NonNull TextView tvRecharge) {
        this.rootView = rootView;
        this.iconAvatar = iconAvatar;
        this.ivClose = ivClose;
        this.tvDesc = tvDesc;
        this.tvRecharge = tvRecharge;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitStoreInterceptBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_exit_store_intercept, null, false);
        // Updated before each lookup so that, after a break, it names exactly the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.icon_avatar;
            ImageView iconAvatar = ViewBindings.findChildViewById(rootView, id);
            if (iconAvatar == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_recharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }
            return new DialogExitStoreInterceptBinding((LinearLayout) rootView, iconAvatar, ivClose,
                    tvDesc, tvRecharge);
        }
        // getResourceName gives the qualified name in package:type/entry form, so the message
        // names the layout's missing id rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
