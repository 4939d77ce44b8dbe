/*
 * Binds the match warning dialog, whose single required child is the tv_agree TextView; inflate
 * returns a binding only if that view is found and otherwise throws a NullPointerException naming
 * its id.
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

public final class DialogMatchWarnBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView tvAgree;

    public DialogMatchWarnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMatchWarnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root stays detached until the caller adds it.
        View rootView = inflater.inflate(R.layout.dialog_match_warn, null, false);
        int id;
        missingId: {
            // With one lookup, the exception path can only ever report tv_agree.
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }
            return new DialogMatchWarnBinding((LinearLayout) rootView, tvAgree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
