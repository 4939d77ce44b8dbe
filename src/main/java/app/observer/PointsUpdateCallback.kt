package app.observer

import app.telvebex.android.subassembly.ads.redeem.AdsPointExchangeActivity
import kotlinx.coroutines.CoroutineScope

/** Countdown start: shows the full cooldown before the first tick. */
class PointsUpdateCallback(private val activity: AdsPointExchangeActivity, private val cooldown: Long) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) = ExchangeResultCallback(activity)(cooldown)
}
