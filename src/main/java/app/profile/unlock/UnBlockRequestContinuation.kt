/*
 * Sends an unblock request for the viewed profile's uid with the current user's token and returns
 * the wrapped API response as-is.
 */
package app.profile.unlock

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import com.database.repository.model.request.BaseResponse
import com.database.repository.model.body.TargetUidReq

internal suspend fun ProfileViewModel.unblockRequest(): ApiResponse<BaseResponse?> {
    return repo.unblockUser(
        TargetUidReq(CurrentUserHelper.currentToken, user.uid)
    )
}
