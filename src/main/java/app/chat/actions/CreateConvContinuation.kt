/*
 * Builds a conversation request for the bound user with the fixed "sayHi" value, attaches the
 * token and runs it through executeHttp.
 */
package app.chat.actions

import app.profile.unlock.createConversation
import com.database.repository.model.body.CreatNewConversationRequest

// Top-level suspend function
suspend fun MessageViewModel.createConv() =
    CreatNewConversationRequest(user.uid, "sayHi").let { request ->
        apiProvider.run {
            attachToken(request)
            executeHttp { createConversation(this, request) }
        }
    }
