/*
 * Sends a GetAccountInfo request with the current user's token. It asks only for the three fields
 * that initializeAdsConfig parses and returns the service's raw JSON response.
 */
package ads.popup

import app.telvebex.android.subassembly.ads.AdsScope
import com.database.repository.model.body.GetAccountInfoRequest
import com.google.gson.JsonObject
import app.main.CurrentUserHelper
import app.network.response.ApiResponse

suspend fun requestAdsConfig(scope: AdsScope): ApiResponse<JsonObject> {
    val req = GetAccountInfoRequest().apply {
        token = CurrentUserHelper.currentToken
        setFields(
            listOf(
                *arrayOf(
                    "ad_optimize_four",
                    "user_ip",
                    "ad_six"
                )
            )
        )
    }
    return scope.serviceHolder.value.getAccountInfo(req)
}
