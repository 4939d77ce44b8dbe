/*
 * Binds the match sex filter dialog: three LinearLayout options, a confirm TextView and a money
 * TextView, all required children of a LinearLayout root. inflate looks them up in field order
 * within the missingId block; the first null breaks out and a NullPointerException built from that
 * id's resource name is thrown, so no binding with absent views is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class DialogMatchSexFilterBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    /**
     * The three option rows are typed as LinearLayout; a layout that declares another view class
     * under ll_both, ll_female or ll_male fails with ClassCastException during inflate.
     */
    @NonNull public final LinearLayout llBoth;
    @NonNull public final LinearLayout llFemale;
    @NonNull public final LinearLayout llMale;
    @NonNull public final TextView tvConfirm;
    @NonNull public final TextView tvUserMoney;

    /**
     * Stores the given views unchecked; only inflate verifies that each one exists in the layout.
     */
    public DialogMatchSexFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBoth,
            @NonNull LinearLayout llFemale, @NonNull LinearLayout llMale,
            @NonNull TextView tvConfirm, @NonNull TextView tvUserMoney) {
        this.rootView = rootView;
        this.llBoth = llBoth;
        this.llFemale = llFemale;
        this.llMale = llMale;
        this.tvConfirm = tvConfirm;
        this.tvUserMoney = tvUserMoney;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMatchSexFilterBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_match_sex_filter, null, false);
        int id;
        // Example: with ll_male absent, ll_both and ll_female resolve, id is set to R.id.ll_male,
        // its lookup returns null and control jumps past the return.
        missingId: {
            id = R.id.ll_both;
            LinearLayout llBoth = ViewBindings.findChildViewById(rootView, id);
            if (llBoth == null) {
                break missingId;
            }
            id = R.id.ll_female;
            LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
            if (llFemale == null) {
                break missingId;
            }
            id = R.id.ll_male;
            LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
            if (llMale == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tv_user_money;
            TextView tvUserMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvUserMoney == null) {
                break missingId;
            }
            return new DialogMatchSexFilterBinding((LinearLayout) rootView, llBoth, llFemale,
                    llMale, tvConfirm, tvUserMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
