/*
 * Repository for app info, the user's own profile, the push token and paid retention. Each is a
 * direct suspend call on the ApiProvider service, which is created on first use. ProductRepository
 * is another name for this class.
 */
package app.mine

import app.model.request.AppInfoRequest
import app.model.request.AppInfoRequest2
import app.network.response.ApiResponse
import app.telvebex.android.network.ApiService
import cb.BaseRepository
import com.database.repository.model.body.PaidRetentionActionReq
import com.database.repository.model.body.UpdateFirebasePushTokenRequest
import network.ApiProvider

typealias ProductRepository = MineUserRepository

class MineUserRepository : BaseRepository() {
    val apiService: ApiService by lazy { ApiProvider.service }

    /**
     * executeHttp for a loader; a success always carries data, so its type is non-null.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> execute(loader: suspend () -> ApiResponse<out T?>): ApiResponse<T> =
        executeHttp(loader as suspend () -> ApiResponse<T>)

    suspend fun getAppInfoV2(request: AppInfoRequest) = apiService.getAppInfoV2(request)

    /**
     * Wraps the token in AppInfoRequest2 before calling the service.
     */
    suspend fun getMyInformation(token: String) = apiService.getMyInformation(AppInfoRequest2(token))

    suspend fun updatePushTokenRequest(request: UpdateFirebasePushTokenRequest) = apiService.setPushKitToken(request)

    suspend fun paidRetentionRequest(body: PaidRetentionActionReq) = apiService.paidRetentionAction(body)
}
