/*
 * Gives profile code access to the shared API service, a token-attaching helper and an unblock
 * call built on the base executeHttp.
 */
package app.profile.unlock

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import app.telvebex.android.network.ApiService
import cb.BaseRepository
import com.database.repository.model.body.BaseRequest
import com.database.repository.model.body.TargetUidReq
import com.database.repository.model.request.BaseResponse
import network.ApiProvider

class ProfileRepository : BaseRepository() {

    /**
     * Resolved from ApiProvider on first use and reused for every later call.
     */
    private val apiService: Lazy<ApiService> = lazy { ApiProvider.service }

    fun getApiService() = apiService.value

    /**
     * Overwrites the request's token with the current one, which may be null.
     */
    fun attachToken(req: BaseRequest) {
        req.token = CurrentUserHelper.currentToken
    }

    /**
     * The token is attached before the call so the request carries it, then the call runs inside
     * executeHttp.
     */
    suspend fun unblockUser(req: TargetUidReq): ApiResponse<BaseResponse?> {
        attachToken(req)
        return executeHttp { getApiService().unblockUser(req) }
    }


}
