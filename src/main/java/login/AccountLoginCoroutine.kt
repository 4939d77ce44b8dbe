/*
 * Sends an account login through the repository's API service, first copying any stored deep-link
 * source into the request.
 */
package login

import android.text.TextUtils
import app.model.request.LoginRequest
import util.AppPreferences
import app.network.response.ApiResponse
import com.database.repository.model.request.LoginResponse

suspend fun accountLogin(
    request: LoginRequest,
    loginRepository: LoginRepository
): ApiResponse<LoginResponse> {
    AppPreferences.getInstance().getString("DEEP_LINK_SOURCE").let {
        if (!TextUtils.isEmpty(it)) {
            request.setSource(it)
        }
    }
    // Removed even when empty, so a later login never reuses it.
    AppPreferences.getInstance().remove("DEEP_LINK_SOURCE")
    return loginRepository.apiService.accountLogin(request)
}
