/*
 * Resets the header's tips text to the exchange label, and does nothing while the header binding
 * is null.
 */
package app.observer

import app.telvebex.android.subassembly.ads.redeem.AdsPointExchangeActivity
import com.telvebex.android.R

/** Countdown end: exchanging is possible again. */
class ExchangeErrorCallback(private val activity: AdsPointExchangeActivity) : () -> Unit {
    override fun invoke() {
        activity.headBinding?.tips?.text = activity.getString(R.string.ad_points_exchange)
    }
}
