/*
 * Sends a guest login through the repository's API service. A stored deep-link source is copied
 * into the request when non-empty, then removed from preferences so later logins do not resend it.
 */
package login

import android.text.TextUtils
import app.telvebex.android.repository.model.body.GuestLoginRequest
import util.AppPreferences
import app.network.response.ApiResponse
import com.database.repository.model.request.LoginResponse

suspend fun guestLogin(
    request: GuestLoginRequest,
    loginRepository: LoginRepository
): ApiResponse<LoginResponse> {
    AppPreferences.getInstance().getString("DEEP_LINK_SOURCE").let {
        if (!TextUtils.isEmpty(it)) {
            request.deepLinkSource = it
        }
    }
    AppPreferences.getInstance().remove("DEEP_LINK_SOURCE")
    return loginRepository.apiService.loginWithGuest(request)
}
