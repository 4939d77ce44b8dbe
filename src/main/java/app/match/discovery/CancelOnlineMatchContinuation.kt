/*
 * Cancels an online match by building a request that carries the current user token and sending it
 * through the repository's API service.
 */
package app.match.discovery

import app.network.response.ApiResponse
import app.main.CurrentUserHelper

import com.database.repository.model.body.BaseRequest

private suspend fun cancelOnlineMatch(repository: MatchRepository): ApiResponse<*> {
    val api = repository.apiService
    val request = BaseRequest(CurrentUserHelper.currentToken)
    return api.cancelOnlineMatchRequest(request)
}

/**
 * Wraps the cancel call as a suspend function value, so each invoke sends one cancel request.
 */
class CancelMatchApiCall(private val repository: MatchRepository, completion: Any?) : suspend () -> ApiResponse<*> {
    override suspend fun invoke() = cancelOnlineMatch(repository)
}
