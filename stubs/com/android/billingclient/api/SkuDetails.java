// Stand-in for Play Billing SKU details (outside service); the app only names the type.
package com.android.billingclient.api;

public class SkuDetails {
}
