/*
 * Runs the first-recharge offer countdown on the store screen, ticking once per second. Each tick
 * shows the remaining time as formatted text. At the end it hides the extra-coins badge and the
 * countdown, and restores the non-limited first-recharge title.
 */
package app.store

import android.os.CountDownTimer
import androidx.core.view.isVisible
import app.telvebex.android.subassembly.billing.StoreActivity
import com.telvebex.android.R
import util.TimeUtils

class FirstRechargeTimer(
    private val activity: StoreActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        activity.binding.run {
            countDownText.isVisible = true
            // The countdown is made visible on each tick, so it appears with the first tick even
            // if it was hidden before.
            countDownText.text = TimeUtils.formatCountdown(millisUntilFinished)
        }
    }

    override fun onFinish() {
        activity.binding.run {
            extraCoinsText.isVisible = false
            countDownText.isVisible = false
            firstRechargeTipsText.setText(R.string.first_recharga_coins_store_title)
        }
    }

}
