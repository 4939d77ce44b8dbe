/*
 * Asks the repository to unblock the bound user, passing the current token and target uid.
 */
package app.chat.actions

import app.main.CurrentUserHelper
import com.database.repository.model.body.TargetUidReq

// Top-level suspend function
suspend fun MessageViewModel.requestUnBlock() =
    apiProvider.run {
        unblockUser(TargetUidReq(CurrentUserHelper.currentToken, user.uid))
    }
