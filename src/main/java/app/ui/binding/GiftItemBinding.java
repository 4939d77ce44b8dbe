/*
 * Binds the gift_item layout, a LinearLayout root holding an icon and four text views, and exposes
 * them through public final fields. The static inflate method expands the layout and resolves the
 * five children by id one after another. It returns the binding only when every one exists;
 * otherwise it throws a NullPointerException carrying the resource name of the first absent id.
 * The constructor only stores the views, so callers that already hold them can build a binding
 * directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class GiftItemBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvAction;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvOffPrice;
    @NonNull public final TextView tvOriPrice;

    public GiftItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvAction, @NonNull TextView tvName, @NonNull TextView tvOffPrice,
            @NonNull TextView tvOriPrice) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvAction = tvAction;
        this.tvName = tvName;
        this.tvOffPrice = tvOffPrice;
        this.tvOriPrice = tvOriPrice;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so inflate returns the gift_item root itself; attaching,
        // when requested, is done by the explicit addView that follows.
        View rootView = inflater.inflate(R.layout.gift_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Updated before every lookup so that, after a break, it still holds the id that produced
        // the null.
        int id;
        // Check order affects only the error message. iv_icon is tried first and tv_ori_price
        // last, and the first null wins even if later ids are also absent.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_off_price;
            TextView tvOffPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOffPrice == null) {
                break missingId;
            }
            id = R.id.tv_ori_price;
            TextView tvOriPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriPrice == null) {
                break missingId;
            }
            // Reached only when all five lookups returned views; the cast requires the inflated
            // root to be a LinearLayout.
            return new GiftItemBinding((LinearLayout) rootView, ivIcon, tvAction, tvName,
                    tvOffPrice, tvOriPrice);
        }
        // Converts the failing id back to its name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
