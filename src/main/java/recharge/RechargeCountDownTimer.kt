/*
 * A countdown that ticks once per second and forwards each tick and the finish to every observer
 * on the helper.
 */
package recharge

import android.os.CountDownTimer

class RechargeCountDownTimer(
    private val helper: WebRechargeHelper,
    millisUntilFinished: Long
) : CountDownTimer(millisUntilFinished, 1000) {
    override fun onFinish() {
        helper.observers.forEach{
            it.onFinish()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        helper.observers.forEach{
            helper.logger.debug("startCountDown - it")
            it.onTick(millisUntilFinished)
        }
    }

}
