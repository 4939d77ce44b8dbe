/*
 * Calls makeupInAppPurchases(false) on the given PurchaseHelper and nothing else.
 */
package app.store

import app.telvebex.android.subassembly.billing.PurchaseHelper

suspend fun makeupInAppContinuation(purchaseHelper: PurchaseHelper) {
    purchaseHelper.makeupInAppPurchases(false)
}
