// Stand-in for the Play Billing internal telemetry logger (outside service), under the name the app's inlined launch code uses: logs nothing.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzgh;

public final class g0_2 implements BillingLogger {
    public void a(zzgh event) {
    }
}
