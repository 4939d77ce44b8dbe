/*
 * Clears the pending-ad flag on AdsManager, then reloads the ad config with a null argument.
 */
package ads.popup

import app.telvebex.android.subassembly.ads.AdsManager

internal object DisableAdsAction : () -> Unit {

    override fun invoke() {
        AdsManager.adPending = false
        AdsManager.loadAdConfig(null)
    }
}
