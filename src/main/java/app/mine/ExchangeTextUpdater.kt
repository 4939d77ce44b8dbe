/*
 * Replaces the countdown label's text with the localized points-exchange string, with no time
 * shown.
 */
package app.mine

import app.entry.AppHolder
import com.telvebex.android.R

class ExchangeTextUpdater(private val viewModel: MeFragment) : Function0<Unit> {
    override fun invoke() {
        viewModel.requireBinding().clearCountdownText.text = AppHolder.mContext.getString(R.string.ad_points_exchange)
    }
}
