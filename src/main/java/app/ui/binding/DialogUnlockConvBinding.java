/*
 * Binds the unlock conversation dialog: two avatar ImageViews and four TextViews under a
 * LinearLayout root, all required. inflate inflates the layout detached, looks the six ids up in
 * field order and returns a binding only when every lookup succeeds; otherwise the labelled block
 * is left by a break and a NullPointerException names the first id that was not found.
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

public final class DialogUnlockConvBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView ivTpAvatar;
    @NonNull public final ImageView ivUserAvatar;
    @NonNull public final TextView tvCancel;
    @NonNull public final TextView tvCoinsCount;
    @NonNull public final TextView tvUnlock;
    @NonNull public final TextView tvUnlockTips;

    /**
     * Stores the six children unchecked; inflate is the path that verifies they exist in the
     * layout.
     */
    public DialogUnlockConvBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTpAvatar,
            @NonNull ImageView ivUserAvatar, @NonNull TextView tvCancel,
            @NonNull TextView tvCoinsCount, @NonNull TextView tvUnlock,
            @NonNull TextView tvUnlockTips) {
        this.rootView = rootView;
        this.ivTpAvatar = ivTpAvatar;
        this.ivUserAvatar = ivUserAvatar;
        this.tvCancel = tvCancel;
        this.tvCoinsCount = tvCoinsCount;
        this.tvUnlock = tvUnlock;
        this.tvUnlockTips = tvUnlockTips;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnlockConvBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_unlock_conv, null, false);
        // Declared outside the block so its last value survives the break and can be named in the
        // exception.
        int id;
        missingId: {
            id = R.id.iv_tp_avatar;
            ImageView ivTpAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivTpAvatar == null) {
                break missingId;
            }
            id = R.id.iv_user_avatar;
            ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_coins_count;
            // tv_coins_count is also an id in the first recharge layout; R.id holds one constant
            // per name, and the search here is limited to this layout's root, so the two do not
            // clash.
            TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinsCount == null) {
                break missingId;
            }
            id = R.id.tv_unlock;
            TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlock == null) {
                break missingId;
            }
            id = R.id.tv_unlock_tips;
            TextView tvUnlockTips = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockTips == null) {
                break missingId;
            }
            // The root cast assumes the layout's top element is a LinearLayout; any other type
            // throws ClassCastException here.
            return new DialogUnlockConvBinding((LinearLayout) rootView, ivTpAvatar, ivUserAvatar,
                    tvCancel, tvCoinsCount, tvUnlock, tvUnlockTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
