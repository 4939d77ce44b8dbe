/*
 * Groups a form screen's views under a LinearLayout: a label, a RadioGroup, a hint text, an
 * EditText and the nested title bar binding. The views are supplied to the constructor in that
 * order, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RadioFormBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView label;
    @NonNull public final RadioGroup radioGroup;
    @NonNull public final TextView hint;
    @NonNull public final EditText input;
    @NonNull public final CommonTitleBarBinding titleBar;
    /**
     * Parameter order matters here. The label and hint TextViews sit on either side of the
     * RadioGroup, and swapping them would not cause a compile error.
     */
    public RadioFormBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
                             @NonNull RadioGroup radioGroup, @NonNull TextView hint,
                             @NonNull EditText input, @NonNull CommonTitleBarBinding titleBar) {
        this.root = rootView;
        this.label = label;
        this.radioGroup = radioGroup;
        this.hint = hint;
        this.input = input;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }

}
