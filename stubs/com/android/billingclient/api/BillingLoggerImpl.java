// Stand-in for the Play Billing internal telemetry logger (outside service), as merged lambda classes name it: logs nothing.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzgh;
import com.google.android.gms.internal.play_billing.zzgl;

public final class BillingLoggerImpl implements BillingLogger {
    public void logSuccess(zzgl event) {
    }

    public void logFailure(zzgh event) {
    }
}
