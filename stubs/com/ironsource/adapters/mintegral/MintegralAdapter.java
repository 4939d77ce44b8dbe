// Stand-in for IronSource mediation (ad network, outside service): Mintegral never loads, so this step does nothing.
package com.ironsource.adapters.mintegral;

import com.mbridge.msdk.out.MBBannerView;

public class MintegralAdapter {
    public static void e(MBBannerView view, MintegralAdapter adapter) {
    }
}
