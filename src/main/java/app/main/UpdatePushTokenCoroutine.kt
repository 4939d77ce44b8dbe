package app.main

import android.text.TextUtils
import com.database.repository.model.body.UpdateFirebasePushTokenRequest

suspend fun updatePushToken(pushToken: String?) {
    // Nothing is sent when the push token is null or empty, or no user token exists.
    if (!TextUtils.isEmpty(pushToken)) {
        val userToken = CurrentUserHelper.currentToken
        if (!userToken.isNullOrEmpty()) {
            val request = UpdateFirebasePushTokenRequest().apply {
                token = userToken
                this.pushToken = pushToken
            }
            CurrentUserHelper.getUserRepository().execute(updatePushTokenRequest(request))
        }
    }
}
