package app.profile.unlock

import app.main.CurrentUserHelper
import com.database.repository.model.body.TargetUidReq

/**
 * Blocks the profile's user, sending the current token in the body.
 */
suspend fun ProfileViewModel.requestBlock() = repository.let {
    val body = TargetUidReq(CurrentUserHelper.getCurrentToken(), user.uid)
    it.attachToken(body)
    it.executeHttp { it.blockUser(body) }
}
