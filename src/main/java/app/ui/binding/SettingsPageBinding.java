/*
 * Holds a settings page: a LinearLayout root, the nested title bar binding and a label/value pair
 * of TextViews. The constructor stores the given views as they are, and getRoot returns the
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SettingsPageBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    /**
     * This is a nested binding, so its views are reached as titleBar.backButton and so on.
     */
    @NonNull public final CommonTitleBarBinding titleBar;
    @NonNull public final TextView label;
    @NonNull public final TextView value;
    public SettingsPageBinding(@NonNull LinearLayout rootView,
                                @NonNull CommonTitleBarBinding titleBar, @NonNull TextView label,
                                @NonNull TextView value) {
        this.root = rootView;
        this.titleBar = titleBar;
        this.label = label;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }
}
