/*
 * Receives the billing library's product-details response and does not inspect it. It packs the
 * result, helper, callback and requested ids into a SkuDetailsRunnable posted through
 * DelayedTasks.post, so caching and callbacks run there instead of on the thread that delivered
 * the response.
 */
package app.store;

import app.telvebex.android.subassembly.billing.PurchaseHelper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

import util.DelayedTasks;

public final class SkuQueryHandler implements ProductDetailsResponseListener {
    public final PurchaseHelper manager;
    public final QueryCallback callback;
    /**
     * Used only in the failure message, to name the ids that were requested.
     */
    public final ArrayList goodsIds;

    public SkuQueryHandler(PurchaseHelper purchaseHelper, QueryCallback queryCallback, ArrayList arrayList) {
        this.manager = purchaseHelper;
        this.callback = queryCallback;
        this.goodsIds = arrayList;
    }

    public final void onProductDetailsResponse(BillingResult billingResponse, List list) {
        DelayedTasks.post(new SkuDetailsRunnable(billingResponse, this.manager, list, this.callback, this.goodsIds));
    }
}
