package app.observer

import app.telvebex.android.subassembly.ads.redeem.AdsPointExchangeActivity
import com.telvebex.android.R
import util.TimeUtils

/** Countdown tick: the tips line shows the time left until points clear. */
class ExchangeResultCallback(private val activity: AdsPointExchangeActivity) : (Long) -> Unit {
    override fun invoke(millis: Long) {
        activity.headBinding?.tips?.text =
            "${activity.getString(R.string.des_ad_points_clear_cd)}(${TimeUtils.formatCountdown(millis)})"
    }
}
