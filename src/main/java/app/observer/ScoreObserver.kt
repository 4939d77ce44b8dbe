/*
 * Ends the loading state and hands the product list to the adapter, if an adapter exists.
 */
package app.observer

import androidx.lifecycle.Observer
import app.telvebex.android.subassembly.ads.redeem.AdsPointExchangeActivity
import com.database.repository.model.request.MatchScoreProduct

class ScoreObserver(private val activity: AdsPointExchangeActivity) : Observer<List<MatchScoreProduct>> {
    override fun onChanged(value: List<MatchScoreProduct>) {
        activity.dismissLoading()
        activity.adapter?.setItems(value)
    }
}
