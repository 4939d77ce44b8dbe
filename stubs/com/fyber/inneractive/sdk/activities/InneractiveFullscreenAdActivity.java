// Stand-in for Fyber (ad network, outside service): type only.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveFullscreenAdActivity extends Activity {
}
