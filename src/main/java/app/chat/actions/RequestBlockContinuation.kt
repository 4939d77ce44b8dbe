package app.chat.actions

import app.main.CurrentUserHelper
import app.profile.unlock.blockUser
import com.database.repository.model.body.TargetUidReq

// Top-level suspend function
suspend fun MessageViewModel.requestBlock() =
    apiProvider.run {
        // Same request shape as deleteConv; only the coroutine type differs.
        val request = TargetUidReq(CurrentUserHelper.currentToken, user.uid)
        attachToken(request)
        executeHttp { blockUser(this, request) }
    }
