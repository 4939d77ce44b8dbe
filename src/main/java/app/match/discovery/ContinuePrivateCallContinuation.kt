/*
 * Writes the current token into the caller's body, replacing any token already set, then sends the
 * continue-private-call request through the repository's API service.
 */
package app.match.discovery

import app.network.response.ApiResponse
import app.main.CurrentUserHelper

import com.database.repository.model.body.ContinuePrivateCallRequest

internal suspend fun continuePrivateCall(body: ContinuePrivateCallRequest, repository: MatchRepository): ApiResponse<*> {
    body.token = CurrentUserHelper.currentToken
    return repository.apiService.continuePrivateCall(body)
}
