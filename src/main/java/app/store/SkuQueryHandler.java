package app.store;

import app.telvebex.android.subassembly.billing.PurchaseHelper;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

import threading.DelayedTasks;

public final class SkuQueryHandler {
    public final PurchaseHelper manager;
    public final QueryCallback callback;
    public final ArrayList goodsIds;

    public SkuQueryHandler(PurchaseHelper purchaseHelper, QueryCallback queryCallback, ArrayList arrayList) {
        this.manager = purchaseHelper;
        this.callback = queryCallback;
        this.goodsIds = arrayList;
    }

    /**
     * Hands the result to SkuDetailsRunnable through DelayedTasks.post instead of handling it
     * inline, so the cache update and callbacks run on that queue.
     */
    public final void onSkuDetailsResponse(BillingResult billingResponse, List list) {
        DelayedTasks.post(new SkuDetailsRunnable(billingResponse, this.manager, list, this.callback, this.goodsIds));
    }
}
