package app.profile.unlock

import app.main.CurrentUserHelper
import com.database.repository.model.body.TargetUidReq

/**
 * Sends the current token with the profile user's uid to unblock them.
 */
internal suspend fun ProfileViewModel.unblockRequest(): Any {
    return repo.unblockUser(
        TargetUidReq(CurrentUserHelper.currentToken, user.uid)
    )
}
