/*
 * Groups the views of a form screen, an EditText between two labels inside a RelativeLayout, plus
 * the shared title bar binding. The constructor stores whatever views it is given, and getRoot
 * returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InputFormBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;
    @NonNull public final TextView leftLabel;
    @NonNull public final TextView rightLabel;
    @NonNull public final EditText input;
    /**
     * Title bar views are reached through this nested binding, as titleBar.title for example, not
     * as fields of this class.
     */
    @NonNull public final CommonTitleBarBinding titleBar;
    public InputFormBinding(@NonNull RelativeLayout rootView, @NonNull TextView leftLabel,
                             @NonNull TextView rightLabel, @NonNull EditText input,
                             @NonNull CommonTitleBarBinding titleBar) {
        this.root = rootView;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.input = input;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }
}
