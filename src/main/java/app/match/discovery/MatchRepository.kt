/*
 * Sends match-related API calls, each wrapped in BaseRepository's executeHttp. Every suspend
 * method first writes the current user's token into the caller's request object, which changes
 * that object, and then calls the matching ApiService endpoint. The service is obtained from
 * ApiProvider once and shared by all three calls.
 */
package app.match.discovery

import app.main.CurrentUserHelper
import app.telvebex.android.network.ApiService
import cb.BaseRepository
import com.database.repository.model.body.EndVideoCallRequest
import com.database.repository.model.body.GetAccountInfoRequest
import com.database.repository.model.body.SendOnlineMatchRequest
import app.network.response.ApiResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import network.ApiProvider

class MatchRepository : BaseRepository() {
    /**
     * Lazy, so ApiProvider.service is read on first use rather than at construction, then reused
     * by every later request.
     */
    val apiService: ApiService by lazy { ApiProvider.service }

    /**
     * The decompiled state machines' form of executeHttp: returns the response, or
     * COROUTINE_SUSPENDED and later resumes the caller's continuation.
     */
    fun executeRequest(block: suspend () -> ApiResponse<*>, continuation: Continuation<Any?>): Any? =
        suspend { executeHttp { block() as ApiResponse<Any?> } }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun sendOnlineMatchRequest(request: SendOnlineMatchRequest) = executeHttp {
        request.token = CurrentUserHelper.currentToken
        apiService.sendOnlineMatchRequest(request)
    }

    suspend fun endVideoChat(request: EndVideoCallRequest) = executeHttp {
        request.token = CurrentUserHelper.currentToken
        apiService.endVideoChat(request)
    }

    /**
     * The request goes to the getAccountInfo endpoint, with the same token step as the other
     * calls.
     */
    suspend fun getTop100Girl(request: GetAccountInfoRequest) = executeHttp {
        request.token = CurrentUserHelper.currentToken
        apiService.getAccountInfo(request)
    }
}
