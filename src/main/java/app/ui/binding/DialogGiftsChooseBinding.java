/*
 * Binds the gift choosing dialog: a LinearLayout root, a plain View, two TextViews and a
 * GiftsView, all looked up as required children in inflate. Lookups run in a fixed order and the
 * first one that returns null ends the block, so the thrown NullPointerException names that id and
 * no binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telvebex.android.subassembly.gift.view.GiftsView;

import com.telvebex.android.R;

public final class DialogGiftsChooseBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    /**
     * Typed only as View, so any widget declared under red_dot_view satisfies the lookup.
     */
    @NonNull public final View redDotView;
    @NonNull public final TextView tvSendGiftGems;
    @NonNull public final TextView tvSendGiftRecharge;
    @NonNull public final GiftsView viewGifts;

    public DialogGiftsChooseBinding(@NonNull LinearLayout rootView, @NonNull View redDotView,
            @NonNull TextView tvSendGiftGems, @NonNull TextView tvSendGiftRecharge,
            @NonNull GiftsView viewGifts) {
        this.rootView = rootView;
        this.redDotView = redDotView;
        this.tvSendGiftGems = tvSendGiftGems;
        this.tvSendGiftRecharge = tvSendGiftRecharge;
        this.viewGifts = viewGifts;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftsChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller still has to place the returned root in a dialog.
        View rootView = inflater.inflate(R.layout.dialog_gifts_choose, null, false);
        int id;
        missingId: {
            id = R.id.red_dot_view;
            View redDotView = ViewBindings.findChildViewById(rootView, id);
            if (redDotView == null) {
                break missingId;
            }
            id = R.id.tv_send_gift_gems;
            TextView tvSendGiftGems = ViewBindings.findChildViewById(rootView, id);
            if (tvSendGiftGems == null) {
                break missingId;
            }
            id = R.id.tv_send_gift_recharge;
            TextView tvSendGiftRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvSendGiftRecharge == null) {
                break missingId;
            }
            id = R.id.view_gifts;
            // The result is cast to GiftsView at this assignment, so a different class declared
            // under view_gifts fails with ClassCastException rather than a null.
            GiftsView viewGifts = ViewBindings.findChildViewById(rootView, id);
            if (viewGifts == null) {
                break missingId;
            }
            return new DialogGiftsChooseBinding((LinearLayout) rootView, redDotView, tvSendGiftGems,
                    tvSendGiftRecharge, viewGifts);
        }
        // The id still holds the value set just before the failed lookup, for example
        // R.id.tv_send_gift_recharge when that TextView alone is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
