package app.chat.actions

import app.main.CurrentUserHelper
import app.profile.unlock.UnlockCoroutine
import com.database.repository.model.body.TargetUidReq

/**
 * Function: Unlock a conversation for a target user.
 * Output: Network response data.
 */
suspend fun MessageViewModel.unlockConv(targetUid: Long): Any? {
    // The target comes from the argument, not from the view model's user.
    val targetUidReq = TargetUidReq(CurrentUserHelper.currentToken, targetUid, null)
    api.logRequest(targetUidReq)
    // Returns the raw safeCall result and leaves success checks to the caller.
    return api.safeCall(UnlockCoroutine(api, targetUidReq, null))
}
