/*
 * When run, resets the billing client to state 0 with no connection, logs an event built from
 * codes 24 and 6 with a preset result, then hands that same result to the owning listener.
 */
package n2;

import com.android.billingclient.api.BillingEventFactory;
import com.android.billingclient.api.BillingEventSink;
import com.android.billingclient.api.BillingLogger;
import com.android.billingclient.api.BillingServiceListener;
import com.google.android.gms.internal.play_billing.zzgh;

public final class ErrorReportTask implements Runnable {

  public final BillingServiceListener owner;

  @Override
  public final void run() {
      BillingServiceListener local1 = owner;
      local1.billingClient.state = 0;
      local1.billingClient.connection = null;

      BillingLogger eventLogger = local1.billingClient.eventLogger;
      com.android.billingclient.api.BillingResult result = com.android.billingclient.api.b_2.i;
      zzgh event = BillingEventFactory.createEvent(24, 6, result);
      ((BillingEventSink) eventLogger).logEvent(event);
      // Delivered after the reset and the logging, so the listener sees a client that is already
      // disconnected.
      local1.deliverResult(result);
  }

  public ErrorReportTask(BillingServiceListener owner) {
    this.owner = owner;
  }
}
