// Stand-in for Material's DropdownMenuEndIconDelegate (obfuscated name): the dropdown field's text view, end icon and popup state.
package z7;

import android.widget.AutoCompleteTextView;
import com.google.android.material.internal.CheckableImageButton;

public class k_2 {
    public AutoCompleteTextView h;
    public CheckableImageButton d;
    public boolean popupShowing;

    public void setIconChecked(boolean checked) {
        d.setChecked(checked);
    }
}
