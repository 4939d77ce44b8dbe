/*
 * Writes the points-clear countdown label as the localized prefix followed by the time left until
 * the fixed endTime, in parentheses. Because endTime is set at construction, each call only
 * recomputes the remaining time from it.
 */
package app.mine

import kotlinx.coroutines.CoroutineScope
import app.entry.AppHolder
import util.TimeUtils
import com.telvebex.android.R

class ClearCountdownFormatter(private val viewModel: MeFragment, private val endTime: Long) : Function1<CoroutineScope, Unit> {
    override fun invoke(scope: CoroutineScope) {
        viewModel.requireBinding().clearCountdownText.text =
            StringBuilder().apply {
                append(AppHolder.mContext.getString(R.string.des_ad_points_clear_cd))
                append('(')
                append(TimeUtils.formatCountdown(endTime))
                append(')')
            }.toString()
    }
}
