// Stand-in for IronSource mediation (ad network, outside service): type only.
package com.ironsource.mediationsdk.testSuite;

import android.view.View;
import android.view.ViewGroup;

public class a_2 {
    public ViewGroup c;
    public View d;
}
