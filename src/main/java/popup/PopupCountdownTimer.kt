/*
 * Counts down in one-second ticks, writing the remaining time into the popup's titleView on each
 * tick and calling the popup's closeListener when time runs out.
 */
package popup

import android.os.CountDownTimer
import com.telvebex.android.R
import resource.getFormattedString
import util.TimeUtils

class PopupCountdownTimer(
    val popup: CommonPopup,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        popup.closeListener?.onClose()
    }

    override fun onTick(millisUntilFinished: Long) {
        val days = TimeUtils.getDays(millisUntilFinished)
        val time = if (days > 0) {
            // Whole days are removed before formatting the rest. If getDays returns 1 for 90000000
            // ms, 3600000 ms is left, shown together with the day count through the string
            // resource.
            val left = millisUntilFinished - days * 24L * 3600 * 1000
            val time = TimeUtils.formatCountdown(left)
            getFormattedString(R.string.popup_countdown_copy, days, time)
        } else {
            TimeUtils.formatCountdown(millisUntilFinished)
        }
        popup.binding.titleView.text = time
    }
}
