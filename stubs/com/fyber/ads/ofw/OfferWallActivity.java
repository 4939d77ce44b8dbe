// Stand-in for Fyber (ad network, outside service): type only.
package com.fyber.ads.ofw;

import android.app.Activity;

public class OfferWallActivity extends Activity {
}
