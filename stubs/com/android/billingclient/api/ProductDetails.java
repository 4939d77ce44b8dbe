// Stand-in for Play Billing product details (outside service); the stand-in store lists no products, so only a test creates these.
package com.android.billingclient.api;

import java.util.List;

public class ProductDetails {
    /** Product id, product type, details token, serialized doc id. */
    public String c, d, f = "", g;
    /** Subscription offers; null for one-time products. */
    public List<?> h;
    public OneTimePurchaseOfferDetails oneTimeOffer;
    public String packageName = "";

    public static class OneTimePurchaseOfferDetails {
        /** Formatted price, offer token and price in micros. */
        public String a, c;
        public long b;
    }

    public OneTimePurchaseOfferDetails a() {
        return oneTimeOffer;
    }

    public String b() {
        return packageName;
    }
}
