package app.widget;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/** Password input whose visibility toggle is handled by app.dialog.ClickListener. */
public class PasswordField extends FrameLayout {
    public EditText input;

    public PasswordField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Selected while the password is shown in plain text. */
    public final void refresh() {
        setSelected(input != null && !(input.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
