// Stand-in for the Play Billing internal telemetry logger (outside service), as the app's inlined service code names it: logs nothing.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzgh;

public final class BillingEventSink implements BillingLogger {
    public void logEvent(zzgh event) {
    }
}
