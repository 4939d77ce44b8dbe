/*
 * Holds a CardView root and the single TextView it contains. getRoot returns the card so it can be
 * added to a container, while text is written through textView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView textView;

    public CardTextBinding(@NonNull CardView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
