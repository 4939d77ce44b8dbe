/*
 * Sends the unmatch request for the bound user with the current token and target uid, and returns
 * executeHttp's result.
 */
package app.chat.actions

import app.main.CurrentUserHelper
import app.profile.unlock.unmatch
import com.database.repository.model.body.TargetUidReq

// Top-level suspend function
suspend fun MessageViewModel.deleteConv() =
    apiProvider.run {
        val request = TargetUidReq(CurrentUserHelper.currentToken, user.uid)
        attachToken(request)
        executeHttp { unmatch(this, request) }
    }
