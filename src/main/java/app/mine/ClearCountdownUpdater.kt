/*
 * Builds the same label as ClearCountdownFormatter, but takes the countdown value on each call, so
 * a ticking source can push every new value into the text.
 */
package app.mine

import app.entry.AppHolder
import util.TimeUtils
import com.telvebex.android.R

class ClearCountdownUpdater(private val viewModel: MeFragment) : Function1<Long, Unit> {
    override fun invoke(value: Long) {
        viewModel.requireBinding().clearCountdownText.text =
        StringBuilder().apply {
            append(AppHolder.mContext.getString(R.string.des_ad_points_clear_cd))
            append('(')
            append(TimeUtils.formatCountdown(value))
            append(')')
        }.toString()
    }
}
