package ads.popup

import app.telvebex.android.subassembly.ads.AdsScope
import b4.d_2
import com.database.repository.model.body.GetAccountInfoRequest
import i8.h_2
import app.main.CurrentUserHelper
import app.network.response.ApiResponse

suspend fun requestAdsConfig(scope: AdsScope): ApiResponse<h_2> {
    val req = GetAccountInfoRequest().apply {
        setToken(CurrentUserHelper.currentToken)
        // Only these three fields are requested, and they are the keys initializeAdsConfig reads,
        // so a new read needs a new entry here.
        setFields(
            d_2.R(
                arrayOf(
                    "ad_optimize_four",
                    "user_ip",
                    "ad_six"
                )
            )
        )
    }
    return scope.serviceHolder.value.getAccountInfo(req)
}
