/*
 * Sends a block of the viewed user, with the current token, through the repository and returns the
 * result.
 */
package app.profile.unlock

import app.main.CurrentUserHelper
import com.database.repository.model.body.TargetUidReq

suspend fun ProfileViewModel.requestBlock() = repo.let {
    val body = TargetUidReq(CurrentUserHelper.currentToken, user.uid)
    it.attachToken(body)
    it.executeHttp { blockUser(it, body) }
}
