/*
 * Wraps the login-related ApiService calls as suspend functions, each passed through
 * BaseRepository's safeApiCall so callers get its wrapped result instead of a raw response. The
 * service comes from ApiProvider and is fetched once, on first use. Account restore comes in two
 * forms: restoreAccount wraps restoreAccountCall, which picks the request type from whether a
 * token was given and sends it to cancelDeleteAccount.
 */
package login

import app.model.request.BindAccountRequest
import app.model.request.LoginRequest
import app.model.request.MigrationRequest
import app.network.response.ApiResponse
import app.telvebex.android.network.ApiService
import app.telvebex.android.repository.model.body.GuestLoginRequest
import cb.BaseRepository
import com.database.repository.model.request.BaseResponse
import network.ApiProvider

class LoginRepository : BaseRepository() {
    val apiService: ApiService by lazy {
        ApiProvider.service
    }

    suspend fun migrationCheck(request: MigrationRequest) = safeApiCall {
        apiService.migrationCheck(request)
    }

    suspend fun registerWithMigrate(request: BindAccountRequest) = safeApiCall {
        apiService.registerWithMigrate(request)
    }

    suspend fun login(request: LoginRequest) = safeApiCall {
        accountLogin(request, this)
    }

    /**
     * The two-argument guestLogin(request, this) inside the block resolves to a different overload
     * than this one-parameter method, so it does not call itself.
     */
    suspend fun guestLogin(request: GuestLoginRequest) = safeApiCall {
        guestLogin(request, this)
    }

    suspend fun restoreAccount(token: String?) = safeApiCall { restoreAccountCall(token) }

    // The unwrapped call: RestoreAccountCoroutine runs it inside the click listener's own executeHttp.
    suspend fun restoreAccountCall(token: String?): ApiResponse<BaseResponse> {
        val request = LoginRequest()

        // isNullOrEmpty treats null and an empty string alike, so either one sends type 4 with no
        // login token set, while any other token is attached and sent as type 2.
        if (token.isNullOrEmpty()) {
            request.setType(4)
        } else {
            request.setLoginToken(token)
            request.setType(2)
        }

        return apiService.cancelDeleteAccount(request)
    }
}
