package recharge

import app.telvebex.android.subassembly.billing.ui.StoreFragment
import mb.f_2

class RefreshLambda(val fragment: StoreFragment) : (@ParameterName(name = "p1") f_2) -> Unit {
    /**
     * The argument is ignored. Any update just rebinds the coin display.
     */
    override fun invoke(p1: f_2) {
        fragment.bindCoinsInfo()
    }
}
