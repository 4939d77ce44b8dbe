package ads.popup

import app.telvebex.android.subassembly.ads.AdsScope
import n.AdsState
import app.network.response.ApiSuccessResponse

suspend fun initializeAdsConfig(scope: AdsScope, onResult: (AdsState) -> Unit) {
    // Only a success response builds state; any other response is logged and onResult is never
    // called.
    when (val response = scope.executeHttp { requestAdsConfig(scope) }) {
        is ApiSuccessResponse -> {
            val accountInfo = response.response
            scope.tag = accountInfo.u("user_ip").n()
            val optimize = accountInfo.u("ad_optimize_four").k()
            val state = AdsState().apply {
                abControl = optimize.u("ab_control").f()
                contentCoin = optimize.u("content_coin").f()
                contentNation = optimize.u("content_nation").f()
                hasReceive = optimize.u("has_receive").i()
                maxCoins = optimize.u("max_coins").i()
                nextExp = optimize.u("next_exp").g()
                progress = optimize.u("progress").i()
                everyChillDown = optimize.u("every_chill_down").m()
                pointsChillDown = optimize.u("points_chill_down").m()
                periodChillDown = optimize.u("period_chill_down").m()
                periodChillDownTs = optimize.u("period_chill_down_ts").m()
                // read but not stored
                optimize.u("waterfall_banner_gap").i()
                // banner_active_scene is an array, and each entry is read with i().
                bannerActiveScene = optimize.u("banner_active_scene")
                    .j()
                    .map { item -> item.i() }
                bannerBottomOfPage = optimize.u("banner_bottom_of_page").m()
            }
            // The ad_six values go onto the same state after apply, so all of them are set before
            // onResult.
            val six = accountInfo.u("ad_six").k()
            state.adPushResidueNum = six.u("ad_push_residue_num").i()
            state.adPushNextExp = six.u("ad_push_next_exp").i()
            state.adScreenResidueNum = six.u("ad_screen_residue_num").i()
            state.adScreenChargePop = six.u("ad_screen_charge_pop").i()
            // Called once per success, only after every field above is filled.
            onResult(state)
        }
        else -> {
            scope.logger.error("getAccountInfo error")
        }
    }
}
