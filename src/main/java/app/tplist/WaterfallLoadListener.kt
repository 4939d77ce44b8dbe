/*
 * Confirm-dialog listener: on confirm, and only when a current token exists, it launches the block
 * request for userId through FlowLaunchers.httpLaunch, with BlockSuccessAction run on success to
 * toast and refresh the list.
 */
package app.tplist

import app.dialog.ConfirmDialog
import cb.FlowLaunchers
import app.main.CurrentUserHelper

class WaterfallLoadListener(private val viewModel: TpListFragment,private val userId: Long):ConfirmDialog.ConfirmListenerAdapter() {
  override fun onConfirm(dialog: ConfirmDialog?) {
    val listViewModel = viewModel.getViewModel()
    val onSuccess = BlockSuccessAction(viewModel)
    if (CurrentUserHelper.currentToken!=null){
      FlowLaunchers.httpLaunch(listViewModel, RequestBlockContinuation(listViewModel,userId)::invoke, HttpLaunchBlock(onSuccess,listViewModel))
    }
  }
}
