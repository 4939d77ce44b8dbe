package app.match.discovery

import app.main.CurrentUserHelper
import app.telvebex.android.network.ApiService
import cb.BaseRepository
import com.database.repository.model.body.EndVideoCallRequest
import com.database.repository.model.body.GetAccountInfoRequest
import com.database.repository.model.body.SendOnlineMatchRequest
import network.ApiProvider

class MatchRepository : BaseRepository() {
    /**
     * The service is resolved on first use, not when the repository is constructed.
     */
    private val apiService: ApiService by lazy { ApiProvider.instance.getService() }

    /**
     * Each call writes the current user's token into the passed request before sending, so the
     * caller's request object keeps that token afterwards.
     */
    suspend fun sendOnlineMatchRequest(request: SendOnlineMatchRequest) = noNull {
        request.token = CurrentUserHelper.currentToken
        apiService.sendOnlineMatchRequest(request)
    }

    suspend fun endVideoChat(request: EndVideoCallRequest) = noNull {
        request.token = CurrentUserHelper.currentToken
        apiService.endVideoChat(request)
    }

    suspend fun getTop100Girl(request: GetAccountInfoRequest) = noNull {
        request.token = CurrentUserHelper.currentToken
        apiService.getAccountInfo(request)
    }
}
