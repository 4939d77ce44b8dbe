package settings

import app.main.CurrentUserHelper
import com.database.repository.model.body.TargetUidReq
import com.database.repository.model.request.BasicUserResp

/**
 * Sends the unblock with the current token; the list changes only on success.
 */
internal suspend fun BlackListViewModel.removeAccount(resp: BasicUserResp) = repository.value
    .unblockUser(TargetUidReq(CurrentUserHelper.currentToken, resp.userId))
