/*
 * Wraps the dialog_backpack_bubble_detail layout, which has no bound children. inflate creates it
 * without a parent and casts the root to LinearLayout, so no id lookups run and no missing-view
 * exception can occur.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telvebex.android.R;

public final class DialogBackpackBubbleDetailBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    public DialogBackpackBubbleDetailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBackpackBubbleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_backpack_bubble_detail, null, false);
        // Throws ClassCastException if the layout's top element is not a LinearLayout.
        return new DialogBackpackBubbleDetailBinding((LinearLayout) rootView);
    }
}
