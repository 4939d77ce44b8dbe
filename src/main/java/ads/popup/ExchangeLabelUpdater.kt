/*
 * Resets the dialog's points-exchange label to its plain default text. It skips the update when
 * the dialog is not added or is detached.
 */
package ads.popup

import app.telvebex.android.subassembly.ads.AdsProgressDialog
import com.telvebex.android.R
import app.entry.AppHolder

class ExchangeLabelUpdater(
    val owner: AdsProgressDialog
) : () -> Unit {
    override fun invoke() {
        if (owner.isAdded.not() || owner.isDetached) { return }
        owner.binding.pointsExchangeText.text = AppHolder.mContext.getString(R.string.ad_points_exchange)
    }
}
