// Stand-in for Tapjoy (ad network, outside service): type only.
package com.tapjoy;

import android.app.Activity;

public class TJContentActivity extends Activity {
}
