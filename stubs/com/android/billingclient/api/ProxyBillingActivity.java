// Stand-in for the Play Billing proxy activity (outside service); the stand-in never starts it.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
