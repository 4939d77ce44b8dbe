/*
 * Forwards each countdown tick's time to every listener in AdsManager.adsListeners.
 */
package app.telvebex.android.subassembly.ads

object TickNotifier : Function1<Long, Unit> {
    override fun invoke(time: Long) {
        AdsManager.adsListeners.forEach { it.onCountdownTick(time) }
    }
}
