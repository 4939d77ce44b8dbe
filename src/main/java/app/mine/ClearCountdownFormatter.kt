package app.mine

import app.coroutine.TaskScope
import app.entry.AppHolder
import app.util.TimeUtils
import com.telvebex.android.R

class ClearCountdownFormatter(private val viewModel: MeFragment, private val endTime: Long) : Function1<TaskScope, Unit> {
    override fun invoke(scope: TaskScope) {
        MeFragment.getBinding(viewModel).clearCountdownText.text =
            StringBuilder().apply {
                append(AppHolder.mContext.getString(R.string.des_ad_points_clear_cd))
                append('(')
                append(TimeUtils.formatCountdown(endTime))
                append(')')
            }.toString()
    }
}
