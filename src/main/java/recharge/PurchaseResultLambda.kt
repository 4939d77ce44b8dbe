/*
 * Applies the same purchase-or-fail decision as PurchaseClickListener to a product passed in as a
 * function argument. It has no debounce and no catch, so a failed BaseActivity cast reaches the
 * caller.
 */
package recharge

import app.camera.NetworkReceiver
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.billing.ui.StoreFragment
import com.telvebex.android.R
import n.Product

class PurchaseResultLambda(val fragment: StoreFragment) : (@ParameterName(name = "p1") Product) -> Unit {

    override fun invoke(it: Product) {
        if (fragment.isPaid || !NetworkReceiver.isConnected()) {
            fragment.startPurchase(it)
        } else {
            (fragment.activity as BaseActivity).showPayResult(R.string.pay_failed)
        }
    }
}
