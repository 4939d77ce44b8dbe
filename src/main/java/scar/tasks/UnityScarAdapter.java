/*
 * Creates rewarded and interstitial loaders and hands each to VideoUtils.postToMain wrapped in a
 * task. One QueryInfoProvider, made in the constructor, is shared with the signal provider and
 * read by both load methods, keyed by ad unit id. Each load method looks up the stored QueryInfo,
 * builds a loader from it, the request, the inherited config and the handler, and posts it.
 */
package scar.tasks;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.ads.query.ScarSignalProvider;

import scar.query.QueryInfoProvider;

import scar.base.ScarAdapterBase;
import scar.base.ScarAdapterConfig;

import scar.common.AdRequestInfo;

import scar.loaders.ScarInterstitialLoader;
import scar.loaders.ScarRewardedLoader;

import videocall.VideoUtils;

public final class UnityScarAdapter extends ScarAdapterBase {
    public QueryInfoProvider queryInfoStore;

    public UnityScarAdapter(ScarAdapterConfig config) {
        super(config);
        // Created before the signal provider, which receives this same instance, so the signal
        // side and the load methods use one store.
        queryInfoStore = new QueryInfoProvider();
        signalProvider = new ScarSignalProvider(queryInfoStore);
    }

    @Override
    public final void loadRewardedAd(Context context, AdRequestInfo adRequestInfo, ScarRewardedAdHandler scarRewardedAdHandler) {
        // Looked up by ad unit id and cast to QueryInfo; the result is passed to the loader
        // without a null check.
        QueryInfo queryInfo = (QueryInfo) queryInfoStore.get(adRequestInfo.adUnitId);

        ScarRewardedLoader scarRewardedLoader =
                new ScarRewardedLoader(
                        context,
                        queryInfo,
                        adRequestInfo,
                        config,
                        scarRewardedAdHandler);

        // The loader is not started in this call; its load runs when the posted task runs.
        VideoUtils.postToMain(new ScarRewardedTask(scarRewardedLoader));
    }

    @Override
    public final void loadInterstitialAd(
            Context context,
            AdRequestInfo adRequestInfo,
            ScarInterstitialAdHandler scarInterstitialAdHandler) {
        // Same lookup as for rewarded ads, so both formats read the same stored entries.
        QueryInfo queryInfo = (QueryInfo) queryInfoStore.get(adRequestInfo.adUnitId);

        ScarInterstitialLoader scarInterstitialLoader =
                new ScarInterstitialLoader(
                        context,
                        queryInfo,
                        adRequestInfo,
                        config,
                        scarInterstitialAdHandler);

        VideoUtils.postToMain(new ScarInterstitialTask(scarInterstitialLoader));
    }
}
