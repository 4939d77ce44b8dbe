package app.chat.actions

import app.profile.unlock.SubmitAnswerCoroutine
import com.database.repository.im.data.Message
import com.database.repository.model.body.SubmitAnswerRequest

/**
 * Function: Submit an answer for a media message parameter.
 * Output: None.
 */
suspend fun MessageViewModel.submitAnswer(message: Message, answerIndex: Int) {
    // A message without a media parameter is skipped, and no request is sent.
    val param = message.mediaMessageParameter ?: return
    val agentId = param.agentId
    val routeIndex = param.routeIndex
    val request = SubmitAnswerRequest(agentId, routeIndex, answerIndex, user.uid)
    api.logRequest(request)
    // The response is discarded, so callers get no success or failure signal.
    api.safeCall(SubmitAnswerCoroutine(api, request, null))
}
