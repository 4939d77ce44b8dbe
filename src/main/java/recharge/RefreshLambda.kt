/*
 * Refreshes the store's coin display through bindCoinsInfo and ignores whatever argument it
 * receives.
 */
package recharge

import app.telvebex.android.subassembly.billing.ui.StoreFragment

class RefreshLambda(val fragment: StoreFragment) : (@ParameterName(name = "p1") Any) -> Unit {
    override fun invoke(p1: Any) {
        fragment.bindCoinsInfo()
    }
}
