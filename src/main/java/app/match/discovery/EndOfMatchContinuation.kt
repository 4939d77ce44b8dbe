/*
 * Writes the current token into the caller's end-of-match body, changing that object, then sends
 * it through the repository's API service.
 */
package app.match.discovery

import app.network.response.ApiResponse
import app.main.CurrentUserHelper

import com.database.repository.model.body.EndOfMatchRequest

internal suspend fun endOfMatch(body: EndOfMatchRequest, repository: MatchRepository): ApiResponse<*> {
    body.token = CurrentUserHelper.currentToken
    return repository.apiService.endOfMatch(body)
}
