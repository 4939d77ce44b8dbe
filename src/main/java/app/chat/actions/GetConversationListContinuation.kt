/*
 * Fetches the complete conversation list: writes the current user token into the request, then
 * calls getCompleteList on the repository's service.
 */
package app.chat.actions

import com.database.repository.model.body.GetListRequest
import app.main.CurrentUserHelper

suspend fun getConversationList(request: GetListRequest, repository: ConversationRepository) = run {
    request.token = CurrentUserHelper.currentToken

    val service = repository.service.value

    val response = service.getCompleteList(request)
    response
}
