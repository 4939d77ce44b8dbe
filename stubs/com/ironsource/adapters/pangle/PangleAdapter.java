// Stand-in for IronSource mediation (ad network, outside service): Pangle never loads, so these steps do nothing.
package com.ironsource.adapters.pangle;

import android.content.Context;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

public class PangleAdapter {
    public static void a(PAGBannerAd ad, PangleAdapter adapter) {
    }

    public static void b(String placementId, PAGInterstitialRequest request, PangleInterstitialAdListener listener) {
    }

    public static void d(Context context, PAGConfig config, PangleAdapter adapter) {
    }

    public static void e(PangleAdapter adapter, String placementId) {
    }

    public static void f(String placementId, PAGBannerRequest request, PangleBannerAdListener listener) {
    }
}
