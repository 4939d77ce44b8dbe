/*
 * Inflates the language filter dialog and binds its RecyclerView and two TextViews as required
 * children. inflate resolves them in the order recycle_language, tv_filter_cancel,
 * tv_filter_confirm; a missing one breaks out of the labelled block and the method throws a
 * NullPointerException naming it, so a returned binding always has all three fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class DialogLanguageFilterBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    /**
     * Only the view is bound; no adapter or layout manager is set anywhere in this class.
     */
    @NonNull public final RecyclerView recycleLanguage;
    @NonNull public final TextView tvFilterCancel;
    @NonNull public final TextView tvFilterConfirm;

    public DialogLanguageFilterBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycleLanguage, @NonNull TextView tvFilterCancel,
            @NonNull TextView tvFilterConfirm) {
        this.rootView = rootView;
        this.recycleLanguage = recycleLanguage;
        this.tvFilterCancel = tvFilterCancel;
        this.tvFilterConfirm = tvFilterConfirm;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLanguageFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller adds getRoot to the dialog.
        View rootView = inflater.inflate(R.layout.dialog_language_filter, null, false);
        int id;
        missingId: {
            id = R.id.recycle_language;
            RecyclerView recycleLanguage = ViewBindings.findChildViewById(rootView, id);
            if (recycleLanguage == null) {
                break missingId;
            }
            id = R.id.tv_filter_cancel;
            TextView tvFilterCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterCancel == null) {
                break missingId;
            }
            id = R.id.tv_filter_confirm;
            TextView tvFilterConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterConfirm == null) {
                break missingId;
            }
            return new DialogLanguageFilterBinding((LinearLayout) rootView, recycleLanguage,
                    tvFilterCancel, tvFilterConfirm);
        }
        // Resource lookups happen only on this failure path, after the labelled block was left by
        // a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
