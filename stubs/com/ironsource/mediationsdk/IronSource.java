// Stand-in for IronSource mediation (ad network, outside service): init completes at once; no ad fills unless a test sets fill.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import java.util.HashMap;
import java.util.Map;

public class IronSource {
    /** Test hook: while true, rewarded videos and interstitials are available and show. */
    public static boolean fill;
    public static String userId;
    public static final Map<String, String> metaData = new HashMap<>();
    public static Map<String, String> rewardedVideoServerParameters;
    static RewardedVideoListener rewardedVideoListener;
    static LevelPlayInterstitialListener interstitialListener;

    public static void init(Context context, String appKey, InitializationListener listener) {
        listener.onInitializationComplete();
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return fill;
    }

    public static void setRewardedVideoServerParameters(Map<String, String> parameters) {
        rewardedVideoServerParameters = parameters;
    }

    public static void clearRewardedVideoServerParameters() {
        rewardedVideoServerParameters = null;
    }

    public static void showRewardedVideo() {
        RewardedVideoListener listener = rewardedVideoListener;
        if (!fill) {
            listener.onRewardedVideoAdShowFailed(new IronSourceError());
            return;
        }
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoAdRewarded(new Placement());
        listener.onRewardedVideoAdClosed();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (!fill) {
            banner.bannerListener.onBannerAdLoadFailed(new IronSourceError());
        }
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
    }

    public static void loadInterstitial() {
        if (fill) {
            interstitialListener.onAdReady(new AdInfo());
        } else {
            interstitialListener.onAdLoadFailed(new IronSourceError());
        }
    }

    public static void showInterstitial() {
        LevelPlayInterstitialListener listener = interstitialListener;
        AdInfo info = new AdInfo();
        if (!fill) {
            listener.onAdShowFailed(new IronSourceError(), info);
            return;
        }
        listener.onAdOpened(info);
        listener.onAdShowSucceeded(info);
        listener.onAdClosed(info);
    }
}
