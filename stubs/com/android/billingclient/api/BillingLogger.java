// Stand-in for the Play Billing library's internal telemetry logger (outside service); the app's inlined billing code names it.
package com.android.billingclient.api;

public interface BillingLogger {
}
