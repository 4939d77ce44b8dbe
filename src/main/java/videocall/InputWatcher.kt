/*
 * Keeps the send button enabled only while the activity's input text is non-empty, checked again
 * after every edit. It reads activity.inputText rather than the Editable, and the other two
 * callbacks do nothing.
 */
package videocall

import android.text.Editable
import android.text.TextWatcher
import app.telvebex.android.ui.videocall.VideoCallActivity
import app.ui.binding.InputBinding

class InputWatcher(
    val binding: InputBinding,
    val activity: VideoCallActivity
) : TextWatcher {

    public override fun afterTextChanged(s: Editable?) {
        this.binding.sendButton.setEnabled(this.activity.inputText.length > 0)
    }

    public override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    public override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
}
