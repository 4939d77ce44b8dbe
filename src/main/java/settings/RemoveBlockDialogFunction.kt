/*
 * Given a blocked user, shows a confirmation dialog with the remove-from-block-list text, a
 * confirm button and the default cancel text; confirming hands that user to
 * BlockRemoveConfirmListener, which starts the removal.
 */
package settings

import app.dialog.ConfirmDialog
import app.telvebex.android.ui.setting.BlockListActivity
import com.database.repository.model.request.BasicUserResp
import com.telvebex.android.R

class RemoveBlockDialogFunction(private val activity: BlockListActivity) :
    Function1<BasicUserResp, Unit> {
    override fun invoke(p0: BasicUserResp) {
        val dialog = ConfirmDialog()
        dialog.setDescTextRes(R.string.remove_blocklist_tips)
        dialog.setConfirmTextRes(R.string.string_confirm)
        dialog.setDefaultCancelText()
        dialog.callback = BlockRemoveConfirmListener(activity, p0)
        dialog.showSafely(activity.supportFragmentManager)

    }

}
