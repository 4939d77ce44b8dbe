package app.chat.actions

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import com.database.repository.model.request.UnlockConvResponse
import com.database.repository.model.body.TargetUidReq

/**
 * Function: Unlock a conversation for a target user.
 * Output: Network response data.
 */
suspend fun MessageViewModel.unlockConv(targetUid: Long): ApiResponse<UnlockConvResponse?> {
    // The target comes from the argument, not from the view model's user.
    val targetUidReq = TargetUidReq(CurrentUserHelper.currentToken, targetUid, null)
    apiProvider.attachToken(targetUidReq)
    // Returns the raw safeCall result and leaves success checks to the caller.
    return apiProvider.executeHttp { apiProvider.getApiService().unlock(targetUidReq) }
}
