/*
 * Processes a product-details query result after SkuQueryHandler posts it. When billingResult.a is
 * 0, it caches each ProductDetails in helper.productCache keyed by productDetails.c and passes the
 * whole list to onResult. Otherwise it builds an IllegalStateException describing the billing
 * result and the requested ids, sends it to onError and logs it.
 */
package app.store;

import app.telvebex.android.subassembly.billing.PurchaseHelper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SkuDetailsRunnable implements Runnable {
    public final BillingResult billingResult;
    public final PurchaseHelper helper;
    public final List productDetailsList;
    public final QueryCallback callback;
    public final ArrayList goodsIds;

    public SkuDetailsRunnable(BillingResult billingResult, PurchaseHelper helper, List list, QueryCallback queryCallback, ArrayList arrayList) {
        this.billingResult = billingResult;
        this.helper = helper;
        this.productDetailsList = list;
        this.callback = queryCallback;
        this.goodsIds = arrayList;
    }

    @Override
    public final void run() {
        BillingResult billingResult = this.billingResult;
        PurchaseHelper helper = this.helper;
        List productDetailsList = this.productDetailsList;
        QueryCallback callback = this.callback;
        ArrayList goodsIds = this.goodsIds;
        if (billingResult.a == 0) {
            helper.logger.debug("getSkuDetails querySkuDetailsAsync : skuDetailsList ={}", (Object) productDetailsList);
            // productDetailsList must be non-null on success, or iteration throws. A later entry
            // with the same key replaces an earlier one, and the cache is not cleared here.
            Iterator it = productDetailsList.iterator();
            while (it.hasNext()) {
                ProductDetails productDetails = (ProductDetails) it.next();
                HashMap<String, ProductDetails> productCache = helper.productCache;
                String productId = productDetails.c;
                productCache.put(productId, productDetails);
            }
            // Caching happens before the callback, so lookups made inside onResult already find
            // these products.
            callback.onResult(productDetailsList);
            return;
        }
        StringBuilder builder = new StringBuilder("querySkuDetailsAsync fail: billingResult = ");
        // Example message: "querySkuDetailsAsync fail: billingResult = <formatted result>,goodsIds
        // = [id1, id2]". The ids come from the list's toString.
        IllegalStateException exception = new IllegalStateException(builder.append(BillingResultFormatter.format(billingResult)).append(",goodsIds = ").append(goodsIds).toString());
        callback.onError(exception);
        helper.logger.error("querySkuDetailsAsync error", (Throwable) exception);
    }
}
