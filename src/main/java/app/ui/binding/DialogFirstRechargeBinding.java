/*
 * Binds the first recharge dialog layout: a LinearLayout root plus ten required children (two
 * ImageViews, one LinearLayout and seven TextViews) exposed as public final fields. inflate
 * inflates the layout without a parent, then resolves the ids one by one inside the missingId
 * block; the first null result stops the search and the method throws a NullPointerException
 * naming that id. Only a fully populated binding is returned, so callers can use every field
 * without null checks.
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

public final class DialogFirstRechargeBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView civAvatar;
    @NonNull public final ImageView ivClose;
    /**
     * Typed as LinearLayout; the lookup result is cast to this type, so a different view class
     * under ll_confirm throws ClassCastException at its assignment in inflate.
     */
    @NonNull public final LinearLayout llConfirm;
    @NonNull public final TextView tvClock;
    @NonNull public final TextView tvCoinsCount;
    @NonNull public final TextView tvCoinsExtra;
    @NonNull public final TextView tvDesc;
    @NonNull public final TextView tvOffTips;
    @NonNull public final TextView tvOriginalPrice;
    @NonNull public final TextView tvPrice;

    /**
     * Takes views already looked up; calling it directly skips the id checks in inflate, so
     * callers must pass the matching children of rootView.
     */
    public DialogFirstRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView civAvatar,
            @NonNull ImageView ivClose, @NonNull LinearLayout llConfirm, @NonNull TextView tvClock,
            @NonNull TextView tvCoinsCount, @NonNull TextView tvCoinsExtra,
            @NonNull TextView tvDesc, @NonNull TextView tvOffTips,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.ivClose = ivClose;
        this.llConfirm = llConfirm;
        this.tvClock = tvClock;
        this.tvCoinsCount = tvCoinsCount;
        this.tvCoinsExtra = tvCoinsExtra;
        this.tvDesc = tvDesc;
        this.tvOffTips = tvOffTips;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached: a null parent with attachToRoot false means the caller decides where
        // the root is added.
        View rootView = inflater.inflate(R.layout.dialog_first_recharge, null, false);
        int id;
        // Each step sets id first and breaks on null; for example, if tv_clock is absent,
        // civ_avatar, iv_close and ll_confirm resolve, the break leaves id equal to R.id.tv_clock,
        // and the later ids are never searched.
        missingId: {
            id = R.id.civ_avatar;
            ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ll_confirm;
            LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
            if (llConfirm == null) {
                break missingId;
            }
            id = R.id.tv_clock;
            TextView tvClock = ViewBindings.findChildViewById(rootView, id);
            if (tvClock == null) {
                break missingId;
            }
            id = R.id.tv_coins_count;
            TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinsCount == null) {
                break missingId;
            }
            id = R.id.tv_coins_extra;
            TextView tvCoinsExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinsExtra == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_off_tips;
            TextView tvOffTips = ViewBindings.findChildViewById(rootView, id);
            if (tvOffTips == null) {
                break missingId;
            }
            id = R.id.tv_original_price;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            // The root is cast to LinearLayout here; a different root type in the layout would
            // throw ClassCastException rather than the NullPointerException below.
            return new DialogFirstRechargeBinding((LinearLayout) rootView, civAvatar, ivClose,
                    llConfirm, tvClock, tvCoinsCount, tvCoinsExtra, tvDesc, tvOffTips,
                    tvOriginalPrice, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
