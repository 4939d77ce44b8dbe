// Stand-in for Play Billing purchase-flow parameters (outside service), with the field names the app's inlined launch code sets.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    public boolean a, g;
    public String b, c;
    public SubscriptionUpdateParams d;
    public List<ProductDetailsParams> e;
    public ArrayList<SkuDetails> f;

    public static final class ProductDetailsParams {
        public final ProductDetails a;
        public final String b;

        public ProductDetailsParams(Builder builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class Builder {
            public ProductDetails a;
            public String b;
        }
    }

    public static final class SubscriptionUpdateParams {
        public String a, b;
        public int c, d;
    }
}
