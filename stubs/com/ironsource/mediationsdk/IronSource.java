// Stand-in for IronSource mediation (ad network, outside service): init completes at once; no ad fills unless a test sets fill.
// A rewarded video's reward reaches the app's server through the server-to-server callback at ironsource.reward.url.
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
import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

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

    /**
     * The listener given here is dropped: showRewardedVideo reports only to the one from
     * setRewardedVideoListener, whereas the real SDK calls a LevelPlay rewarded listener too.
     */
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

    /**
     * Callbacks run at once on the calling thread, in the order opened, rewarded, server request,
     * closed; unlike the real SDK, nothing ever calls onRewardedVideoAvailabilityChanged.
     */
    public static void showRewardedVideo() {
        RewardedVideoListener listener = rewardedVideoListener;
        if (!fill) {
            listener.onRewardedVideoAdShowFailed(new IronSourceError());
            return;
        }
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoAdRewarded(new Placement());
        rewardCallback();
        listener.onRewardedVideoAdClosed();
    }

    // The server-to-server callback: the app user id and the custom server parameters, to the URL the app's dashboard names.
    static void rewardCallback() {
        // The real callback comes from the network's servers; here the device itself requests the
        // URL with only these parameters, and a failure throws.
        String url = System.getProperty("ironsource.reward.url");
        if (url == null) {
            return;
        }
        StringBuilder q = new StringBuilder(url).append("?appUserId=").append(URLEncoder.encode(String.valueOf(userId), UTF_8));
        if (rewardedVideoServerParameters != null) {
            rewardedVideoServerParameters.forEach((k, v) -> q.append("&custom_").append(k).append('=').append(URLEncoder.encode(v, UTF_8)));
        }
        try {
            new URL(q.toString()).openStream().close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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
