/*
 * Drives shared countdown listeners with a timer that ticks every 1000 ms. Each tick and the final
 * finish are forwarded to every listener currently in the coordinator's list.
 */
package app.store

import android.os.CountDownTimer
import app.telvebex.android.subassembly.billing.FirstRechargeManager

internal class CountdownTickDispatcher(
    private val coordinator: FirstRechargeManager,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        coordinator.listeners.forEach { listener ->
            listener.onTick(millisUntilFinished)
        }
    }

    override fun onFinish() {
        coordinator.listeners.forEach { listener ->
            listener.onFinish()
        }
    }

}
