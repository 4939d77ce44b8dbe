// Stand-in for the Play Billing internal service connection (outside service), as merged lambda classes name it.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection extends BillingServiceListener implements ServiceConnection {
    /** The bound billing service. */
    public IBinder b;

    public BillingServiceConnection(BillingClient billingClient, BillingClientStateListener listener) {
        super(billingClient, listener);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        b = service;
        billingClient.connectionState = 2;
        deliverResult(b_2.g);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        b = null;
        billingClient.connectionState = 0;
        listener.onBillingServiceDisconnected();
    }
}
