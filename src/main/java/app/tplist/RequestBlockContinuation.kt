/*
 * Blocks the given uid via executeHttp, building the target request from the current token read at
 * each invoke.
 */
package app.tplist

import com.database.repository.model.body.TargetUidReq
import app.main.CurrentUserHelper

class RequestBlockContinuation(private val viewModel: TpListViewModel,private val uid:Long) {
    suspend operator fun invoke() = viewModel.repository.executeHttp(
        BlockUserContinuation(viewModel.repository, TargetUidReq( CurrentUserHelper.currentToken, uid))::invoke
    )
}
