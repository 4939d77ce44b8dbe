/*
 * Sends the push token to the user repository only when both it and the current user token are
 * non-empty; the class wraps that same call as a suspend lambda.
 */
package app.main

import android.text.TextUtils
import com.database.repository.model.body.UpdateFirebasePushTokenRequest

suspend fun updatePushToken(pushToken: String?) {
    if (!TextUtils.isEmpty(pushToken)) {
        val userToken = CurrentUserHelper.currentToken
        // With no stored user token the function returns without building a request.
        if (!userToken.isNullOrEmpty()) {
            val request = UpdateFirebasePushTokenRequest().apply {
                token = userToken
                setPushToken(pushToken)
            }
            CurrentUserHelper.getUserRepository().run { execute { updatePushTokenRequest(request) } }
        }
    }
}

class UpdatePushTokenCoroutine(private val pushToken: String?, continuation: Any?) : suspend () -> Unit {
    override suspend fun invoke() = updatePushToken(pushToken)
}
