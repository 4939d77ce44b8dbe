// Stand-in for InMobi (ad network, outside service): type only.
package com.inmobi.ads.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
}
