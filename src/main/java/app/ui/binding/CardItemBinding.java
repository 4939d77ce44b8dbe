/*
 * Holds typed references to a card item layout, a CardView root wrapping a LinearLayout with one
 * TextView. The caller supplies the three views already found, and getRoot returns the card so the
 * host can attach it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    @NonNull public final CardView root;
    @NonNull public final LinearLayout content;
    @NonNull public final TextView label;
    public CardItemBinding(@NonNull CardView rootView, @NonNull LinearLayout content,
                            @NonNull TextView label) {
        this.root = rootView;
        this.content = content;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }
}
