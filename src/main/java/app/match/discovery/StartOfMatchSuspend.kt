/*
 * A suspend function object that writes the current token into the request, then calls
 * startOfMatch. It can be passed wherever a suspend () -> ApiResponse is expected.
 */
package app.match.discovery

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import com.database.repository.model.body.StartOfMatchRequest
import com.database.repository.model.request.StartOfMatchResponse

class StartOfMatchSuspend(
    private val request: StartOfMatchRequest, val repository: MatchRepository
) : suspend () -> ApiResponse<StartOfMatchResponse> {
    override suspend fun invoke(): ApiResponse<StartOfMatchResponse> {
        // The token is written on every invoke, so calling it again sends the token current at
        // that moment.
        request.token = CurrentUserHelper.currentToken

        return repository.apiService.startOfMatch(request)
    }
}
