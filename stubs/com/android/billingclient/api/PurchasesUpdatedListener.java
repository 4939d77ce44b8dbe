// Stand-in for the Play Billing purchases listener (outside service), with the method name the app implements.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void a(BillingResult result, List<Purchase> purchases);
}
