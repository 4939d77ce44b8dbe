package ads.popup

import app.telvebex.android.subassembly.ads.AdsManager
import app.coroutine.b0_2

/**
 * The coroutine scope argument is ignored. This only marks ads as pending.
 */
internal object EnableAdsAction : (b0_2) -> Unit {

    override fun invoke(coroutineScope: b0_2) {
        AdsManager.adPending = true
    }
}
