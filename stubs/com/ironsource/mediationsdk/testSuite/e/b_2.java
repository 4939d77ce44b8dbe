// Stand-in for IronSource mediation (ad network, outside service): type only.
package com.ironsource.mediationsdk.testSuite.e;

import android.webkit.WebView;

public class b_2 {
    public WebView c;
    public boolean f;
}
