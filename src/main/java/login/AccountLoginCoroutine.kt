package login

import android.text.TextUtils
import app.model.request.LoginRequest
import util.AppPreferences

suspend fun accountLogin(
    request: LoginRequest,
    loginRepository: LoginRepository
): Any? {
    AppPreferences.getInstance().getString("DEEP_LINK_SOURCE").let {
        if (!TextUtils.isEmpty(it)) {
            request.setSource(it)
        }
    }
    // The deep link source is used once: it is removed even when empty, so later logins don't
    // resend it.
    AppPreferences.getInstance().remove("DEEP_LINK_SOURCE")
    return loginRepository.apiService.accountLogin(request)
}
