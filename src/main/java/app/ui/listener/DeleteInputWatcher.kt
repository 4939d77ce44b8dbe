/*
 * Re-checks the delete button after every edit; the other two callbacks do nothing, so the check
 * sees the finished text.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher

class DeleteInputWatcher(val fragment: DeleteAccountCheckFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.updateDeleteButton()
    }
}
