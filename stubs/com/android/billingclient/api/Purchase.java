// Stand-in for a Play Billing purchase (outside service), read from its purchase JSON ("productId", "purchaseToken", "purchaseState").
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        originalJson = jsonPurchaseInfo;
        this.signature = signature;
        json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    /** Purchase JSON state 4 is pending (2); every other state is purchased. */
    public int getPurchaseState() {
        return json.optInt("purchaseState") == 4 ? 2 : PurchaseState.PURCHASED;
    }

    public List<String> getProducts() {
        return Collections.singletonList(json.optString("productId"));
    }

    public List<String> a() {
        return getProducts();
    }
}
