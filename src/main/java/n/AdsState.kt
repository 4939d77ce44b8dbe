/*
 * Mutable ad settings whose fields start off, empty or zero until something assigns them. isReady
 * requires the ab switch on and progress below 100. title resolves the guide string through the
 * app context and picks the points text when contentCoin is set. pointsCooldown counts down from
 * the moment this object was built.
 */
package n

import app.entry.AppHolder
import com.telvebex.android.R
import util.TimeUtils

/** Ad config from Account/aggregation (ad_optimize_four, ad_six); chill-downs in seconds. */
class AdsState {
    var abControl = false
    var contentCoin = false
    var contentNation = false
    var hasReceive = 0
    var maxCoins = 0
    var nextExp = 0.0
    var progress = 0
    @JvmField var everyChillDown = 0L
    var pointsChillDown = 0L
    var periodChillDown = 0L
    @JvmField var periodChillDownTs = 0L
    var bannerActiveScene: List<Int> = emptyList()
    var bannerBottomOfPage = 0L
    var adPushResidueNum = 0
    var adPushNextExp = 0
    var adScreenResidueNum = 0
    var adScreenChargePop = 0
    /**
     * Captured once at construction, so the cooldown runs from creation, not from when
     * pointsChillDown is assigned.
     */
    private val loadedAt = TimeUtils.now()

    val isEnabled get() = abControl
    val guideRes get() = if (contentCoin) R.string.ad_points_watch_video else R.string.ad_waterfall_entrance_guide1
    /**
     * Reads AppHolder.mContext on every access, so that context must be set first.
     */
    val title: String get() = AppHolder.mContext.getString(guideRes)

    fun isReady() = isEnabled && progress < 100

    /**
     * pointsChillDown is multiplied by 1000 before the comparison with TimeUtils.now(). With
     * loadedAt 1,000,000 and a chill-down of 30, it returns 30,000 at once, 10,000 at 1,020,000
     * and 0 from 1,030,000 on, never a negative value.
     */
    fun pointsCooldown() = maxOf(0L, loadedAt + pointsChillDown * 1000 - TimeUtils.now())
}
