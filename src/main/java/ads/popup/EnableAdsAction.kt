/*
 * Marks an ad as pending by setting AdsManager.adPending, the counterpart of DisableAdsAction,
 * which clears it.
 */
package ads.popup

import app.telvebex.android.subassembly.ads.AdsManager
import kotlinx.coroutines.CoroutineScope

internal object EnableAdsAction : (CoroutineScope) -> Unit {

    override fun invoke(coroutineScope: CoroutineScope) {
        AdsManager.adPending = true
    }
}
