// Stand-in for the Play Billing internal telemetry event factory (outside service), as the app's inlined service code names it.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzgh;
import com.google.android.gms.internal.play_billing.zzgl;

public final class BillingEventFactory {
    public static zzgl createSuccessEvent(int operation) {
        return new zzgl();
    }

    public static zzgh createFailureEvent(int reason, int operation, BillingResult result) {
        return new zzgh();
    }

    public static zzgh createEvent(int reason, int operation, BillingResult result) {
        return new zzgh();
    }
}
