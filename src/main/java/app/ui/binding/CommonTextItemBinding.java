/*
 * Wraps a layout that consists of a single TextView. inflate inflates dialog_common_text_item,
 * casts its root to TextView and passes that one object as both rootView and textView, so the two
 * fields are the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvebex.android.R;

import java.util.Objects;

public final class CommonTextItemBinding implements ViewBinding {

    /**
     * The root view, here a {@link TextView}.
     */
    @NonNull
    public final TextView rootView;

    /**
     * The text view; the root itself when inflated.
     */
    @NonNull
    public final TextView textView;

    /**
     * Accepts two separate views, but inflate always passes the same view for both.
     */
    public CommonTextItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTextItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.dialog_common_text_item, parent, false);
        // If inflation returned null, this fails early with a NullPointerException whose message
        // is rootView, before the cast is reached.
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the layout's root is not a TextView.
        TextView textView = (TextView) rootView;
        return new CommonTextItemBinding(textView, textView);
    }
}
