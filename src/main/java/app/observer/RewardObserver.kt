/*
 * Shows the point count in the header, using 0 when the value is null; nothing happens while there
 * is no header binding.
 */
package app.observer

import androidx.lifecycle.Observer
import app.telvebex.android.subassembly.ads.redeem.AdsPointExchangeActivity

class RewardObserver(private val activity: AdsPointExchangeActivity) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        activity.headBinding?.pointCount?.text = (value ?: 0).toString()
    }
}
