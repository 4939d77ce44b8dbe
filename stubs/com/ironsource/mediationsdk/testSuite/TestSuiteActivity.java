// Stand-in for IronSource mediation (ad network, outside service): type only.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.ViewGroup;

public class TestSuiteActivity extends Activity {
    public ViewGroup container;
}
