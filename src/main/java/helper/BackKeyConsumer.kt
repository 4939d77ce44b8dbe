package helper

import android.content.DialogInterface
import android.view.KeyEvent

/** Takes the back key, so a loading dialog is not cancelled by it. */
object BackKeyConsumer : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?) = keyCode == KeyEvent.KEYCODE_BACK
}
