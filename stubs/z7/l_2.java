// Stand-in for Material's end-icon delegate helpers (obfuscated name, outside library): a dropdown field is editable when it has a key listener.
package z7;

import android.widget.AutoCompleteTextView;

public final class l_2 {
    public static boolean a(AutoCompleteTextView view) {
        return view.getKeyListener() != null;
    }
}
