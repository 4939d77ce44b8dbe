/*
 * Fetches the account config with requestAdsConfig inside the scope's HTTP wrapper. On success, it
 * copies the "ad_optimize_four" and "ad_six" JSON objects field by field into a fresh AdsState and
 * passes it to onResult, and it stores "user_ip" as the scope's tag. Any other response is only
 * logged, so onResult is not called on failure.
 */
package ads.popup

import app.telvebex.android.subassembly.ads.AdsScope
import n.AdsState
import app.network.response.ApiSuccessResponse

suspend fun initializeAdsConfig(scope: AdsScope, onResult: (AdsState) -> Unit) {
    when (val response = scope.executeHttp { requestAdsConfig(scope) }) {
        is ApiSuccessResponse -> {
            val accountInfo = response.response
            // The tag is set before anything else is parsed, so it stays set even if a later field
            // is missing and its accessor throws on the null that Gson returns.
            scope.tag = accountInfo.get("user_ip").asString
            val optimize = accountInfo.get("ad_optimize_four").asJsonObject
            val state = AdsState().apply {
                abControl = optimize.get("ab_control").asBoolean
                contentCoin = optimize.get("content_coin").asBoolean
                contentNation = optimize.get("content_nation").asBoolean
                hasReceive = optimize.get("has_receive").asInt
                maxCoins = optimize.get("max_coins").asInt
                nextExp = optimize.get("next_exp").asDouble
                progress = optimize.get("progress").asInt
                everyChillDown = optimize.get("every_chill_down").asLong
                pointsChillDown = optimize.get("points_chill_down").asLong
                periodChillDown = optimize.get("period_chill_down").asLong
                periodChillDownTs = optimize.get("period_chill_down_ts").asLong
                // read but not stored
                optimize.get("waterfall_banner_gap").asInt
                // Each array element becomes an Int, so [1, 3] yields listOf(1, 3).
                bannerActiveScene = optimize.get("banner_active_scene")
                    .asJsonArray
                    .map { item -> item.asInt }
                bannerBottomOfPage = optimize.get("banner_bottom_of_page").asLong
            }
            val six = accountInfo.get("ad_six").asJsonObject
            state.adPushResidueNum = six.get("ad_push_residue_num").asInt
            state.adPushNextExp = six.get("ad_push_next_exp").asInt
            state.adScreenResidueNum = six.get("ad_screen_residue_num").asInt
            state.adScreenChargePop = six.get("ad_screen_charge_pop").asInt
            // This is reached only if every field above parsed without throwing.
            onResult(state)
        }
        else -> {
            scope.logger.error("getAccountInfo error")
        }
    }
}
