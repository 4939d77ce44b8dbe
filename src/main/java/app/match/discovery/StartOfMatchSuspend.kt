package app.match.discovery

import app.main.CurrentUserHelper
import com.database.repository.model.body.StartOfMatchRequest

class StartOfMatchSuspend(
    private val request: StartOfMatchRequest, val repository: MatchRepository
) {
    suspend fun run(): Any? {
        // Writes the current token into the caller's request object before every call.
        request.token = CurrentUserHelper.currentToken

        return repository.getApiService().startOfMatch(request)
    }
}
