/*
 * Inflates one language row, made of a radio button and a label, and exposes both along with the
 * LinearLayout root. inflate throws a NullPointerException naming the first required id that is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class LanguageFilterItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final RadioButton selectButton;

    /**
     * The constructor takes the radio button before the label, while the fields list the label
     * first. inflate passes rb_select_tag and then tv_language to match this order, and the two
     * have different types, so a swap would not compile.
     */
    public LanguageFilterItemBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton selectButton, @NonNull TextView languageText) {
        this.rootView = rootView;
        this.languageText = languageText;
        this.selectButton = selectButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent is passed to the inflater only so the root's layout params are built for it. The row
     * is never attached here, so the caller adds it. When parent is null, no layout params come
     * from the XML root.
     */
    @NonNull
    public static LanguageFilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_language_filter, parent, false);
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.rb_select_tag;
            RadioButton selectButton = ViewBindings.findChildViewById(root, id);
            if (selectButton == null) {
                break missingId;
            }

            id = R.id.tv_language;
            TextView languageText = ViewBindings.findChildViewById(root, id);
            if (languageText == null) {
                break missingId;
            }

            return new LanguageFilterItemBinding((LinearLayout) root, selectButton,
                    languageText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
