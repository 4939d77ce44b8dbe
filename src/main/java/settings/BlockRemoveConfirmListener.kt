/*
 * Handles confirmation of removing one user from the block list by posting loading true on the
 * screen's view model, then starting an HTTP launch that pairs a removal coroutine with a request
 * builder for that user.
 */
package settings

import app.dialog.ConfirmDialog
import app.telvebex.android.ui.setting.BlockListActivity
import cb.FlowLaunchers
import com.database.repository.model.request.BasicUserResp

class BlockRemoveConfirmListener(
    private val activity: BlockListActivity,
    private val resp: BasicUserResp
) :
    ConfirmDialog.ConfirmListenerAdapter() {

    override fun onConfirm(dialog: ConfirmDialog?) {
        activity.viewModel.loading.postValue(true)
        FlowLaunchers.httpLaunch(
            activity.viewModel,
            BlackListRemoveAccountCoroutine(activity.viewModel, resp, null),
            BlackListRemoveRequestBuilder(activity.viewModel, resp)
        )
    }

}
