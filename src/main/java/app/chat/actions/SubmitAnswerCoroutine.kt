/*
 * Sends the chosen answer index for a media message's agent and route to the API. Messages without
 * a media parameter return early, and no request is made for them.
 */
package app.chat.actions

import com.database.repository.im.data.Message
import com.database.repository.model.body.SubmitAnswerRequest

/**
 * Function: Submit an answer for a media message parameter.
 * Output: None.
 */
suspend fun MessageViewModel.submitAnswer(message: Message, answerIndex: Int) {
    val param = message.getMediaMessageParameter() ?: return
    val agentId = param.agentId
    val routeIndex = param.routeIndex
    val request = SubmitAnswerRequest(agentId, routeIndex, answerIndex, user.uid)
    apiProvider.attachToken(request)
    apiProvider.executeHttp { apiProvider.getApiService().submitAnswer(request) }
}
