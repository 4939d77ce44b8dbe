// Stand-in for the Play Billing Kotlin extensions (outside service): answers the purchases the stand-in store holds.
package com.android.billingclient.api

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult =
    if (isReady) PurchasesResult(b_2.g, ArrayList(BillingClient.purchases)) else PurchasesResult(b_2.o, emptyList())
