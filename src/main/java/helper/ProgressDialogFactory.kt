/*
 * Builds a centred 64 dp square loading dialog from the progress bar layout, which ignores outside
 * touches and routes key events to BackKeyConsumer.
 */
package helper

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import com.telvebex.android.R
import app.common.LoadingDialog
import util.DensityUtils

object ProgressDialogFactory {
    fun create(context: Activity): Dialog {
        val dialog = LoadingDialog(context)
        dialog.setContentView(context.layoutInflater.inflate(R.layout.dialog_progressbar, null))
        val window = dialog.window!!
        val params = window.attributes
        window.setGravity(Gravity.CENTER)
        // Converts the size from dp to pixels; the params are assigned back to the window so the
        // new size takes effect.
        params.width = DensityUtils.dpToPx(context, 64f).toInt()
        params.height = DensityUtils.dpToPx(context, 64f).toInt()
        window.attributes = params
        // Touches outside do not cancel the dialog, and key events go to BackKeyConsumer.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(BackKeyConsumer)
        return dialog
    }

}
