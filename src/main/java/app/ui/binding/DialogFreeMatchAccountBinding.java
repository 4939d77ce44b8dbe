/*
 * Inflates the free match account dialog and binds three card ImageViews and two TextViews, all
 * required. inflate searches them in field order within the labelled missingId block; a null stops
 * the search, the last assigned id is converted to its resource name, and a NullPointerException
 * carrying that name is thrown instead of returning a partial binding.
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

public final class DialogFreeMatchAccountBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView ivCardFirst;
    @NonNull public final ImageView ivCardSecond;
    @NonNull public final ImageView ivCardThird;
    @NonNull public final TextView tvFreeTimesDesc;
    @NonNull public final TextView tvUsed;

    /**
     * Stores the views as given, without null or parent checks; inflate is the path that
     * guarantees each one was found under rootView.
     */
    public DialogFreeMatchAccountBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCardFirst, @NonNull ImageView ivCardSecond,
            @NonNull ImageView ivCardThird, @NonNull TextView tvFreeTimesDesc,
            @NonNull TextView tvUsed) {
        this.rootView = rootView;
        this.ivCardFirst = ivCardFirst;
        this.ivCardSecond = ivCardSecond;
        this.ivCardThird = ivCardThird;
        this.tvFreeTimesDesc = tvFreeTimesDesc;
        this.tvUsed = tvUsed;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFreeMatchAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is detached and the root element's layout attributes
        // are not applied against a container.
        View rootView = inflater.inflate(R.layout.dialog_free_match_account, null, false);
        int id;
        // The block exits normally only through the return; every break falls through to the
        // exception code below, with id naming the view that was missing.
        missingId: {
            id = R.id.iv_card_first;
            ImageView ivCardFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivCardFirst == null) {
                break missingId;
            }
            id = R.id.iv_card_second;
            ImageView ivCardSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivCardSecond == null) {
                break missingId;
            }
            id = R.id.iv_card_third;
            ImageView ivCardThird = ViewBindings.findChildViewById(rootView, id);
            if (ivCardThird == null) {
                break missingId;
            }
            id = R.id.tv_free_times_desc;
            TextView tvFreeTimesDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeTimesDesc == null) {
                break missingId;
            }
            id = R.id.tv_used;
            TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvUsed == null) {
                break missingId;
            }
            return new DialogFreeMatchAccountBinding((LinearLayout) rootView, ivCardFirst,
                    ivCardSecond, ivCardThird, tvFreeTimesDesc, tvUsed);
        }
        // If only tv_used is absent, the first four lookups succeed and id is R.id.tv_used when
        // the name is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
