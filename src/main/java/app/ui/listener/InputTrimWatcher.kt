/*
 * Copies the edited text, trimmed, into ReasonFragment.reason and refreshes its button state.
 * Edits are ignored unless the selection is checkBtn6.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.telvebex.android.R

class InputTrimWatcher(val fragment: ReasonFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (fragment.selection == R.id.checkBtn6) {
            // Strips spaces and control characters at both ends, e.g. "  late\n" becomes "late".
            val trimValue = s.toString().trim { it <= ' ' }
            fragment.reason = trimValue
            fragment.updateButtonState()
        }
    }
}
