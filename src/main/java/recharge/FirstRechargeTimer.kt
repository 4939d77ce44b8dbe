/*
 * Counts down the first-recharge offer on the store screen, ticking once per second.
 */
package recharge

import android.os.CountDownTimer
import android.view.View
import app.telvebex.android.subassembly.billing.ui.StoreFragment
import com.telvebex.android.R
import util.TimeUtils

class FirstRechargeTimer(val fragment: StoreFragment, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000L) {
    /**
     * When the offer runs out, the extra-coins and countdown views are hidden and the tip falls
     * back to the non-limited title.
     */
    override fun onFinish() {
        fragment.requireBinding().run {
            extraCoinsText.visibility = View.GONE
            countDownText.visibility = View.GONE
            firstRechargeTipsText.setText(R.string.first_recharga_coins_store_title)
        }
    }

    /**
     * Each tick makes the countdown visible and redraws it from the remaining milliseconds.
     */
    override fun onTick(millisUntilFinished: Long) {
        fragment.requireBinding().run {
            countDownText.visibility = View.VISIBLE
            countDownText.text = TimeUtils.formatCountdown(millisUntilFinished)
        }
    }
}
