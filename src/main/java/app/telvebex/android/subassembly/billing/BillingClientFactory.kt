/*
 * Creates a new PayRepository on each call; serves as billingClient's lazy initializer.
 */
package app.telvebex.android.subassembly.billing

import app.store.PayRepository

object BillingClientFactory : () -> PayRepository
{
    override operator fun invoke(): PayRepository = PayRepository()

}
