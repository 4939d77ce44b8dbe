// Stand-in for the Play Billing internal telemetry event factory (outside service), under the name the app's inlined launch code uses.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzgh;

public final class e0_2 {
    public static zzgh b(int reason, int operation, BillingResult result) {
        return new zzgh();
    }
}
