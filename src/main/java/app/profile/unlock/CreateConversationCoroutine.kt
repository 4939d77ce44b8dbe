/*
 * Creates a new conversation by handing the request to the repository's API service.
 */
package app.profile.unlock

import com.database.repository.model.body.CreatNewConversationRequest

suspend inline fun createConversation(
    repository: ProfileRepository,
    request: CreatNewConversationRequest
) = repository.getApiService().createNewConversation(request)
