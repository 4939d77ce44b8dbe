/*
 * Loads rewarded and interstitial ads through one AdRequestFactory built from the ad unit id,
 * which the request source and every loader share. Each load call builds a loader with the
 * inherited adapterListener and posts a load task through ThreadUtils.postToMain.
 */
package talnenor;

import adload.AdRequestInfo;

import adloader.InterstitialAdLoader;
import adloader.RewardedAdLoader;

import ads.AdRequestFactory;

import adsource.AdRequestSource;

import adunit.AdUnitInfo;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import scarbase.AdapterConfig;
import scarbase.ScarAdapterBase;

import threading.ThreadUtils;

public final class ScarAdapter extends ScarAdapterBase {

  /**
   * Request factory set once in the constructor and handed to every loader this adapter creates.
   */
  public AdRequestFactory adUnit;

  /**
   * Creates the adapter and its ad request factory.
   *
   * @param configuration passed on to the base adapter.
   * @param adUnitId wrapped into the factory that builds the ad requests.
   */
  public ScarAdapter(AdapterConfig configuration, String adUnitId) {
    super(configuration);
    adUnit = new AdRequestFactory(new AdUnitInfo(adUnitId));
    // The inherited requestSource wraps the same factory instance.
    requestSource = new AdRequestSource(adUnit);
  }


  @Override
  public final void loadRewardedAd(Context context, AdRequestInfo info, ScarRewardedAdHandler handler) {
    RewardedAdLoader loader =
        new RewardedAdLoader(
            context,
            adUnit,
            info,
            adapterListener,
            handler);
    // The load itself runs in RewardedLoadTask, posted to the main thread.
    ThreadUtils.postToMain(new RewardedLoadTask(loader));
  }

  @Override
  public final void loadInterstitialAd(
          Context context,
          AdRequestInfo info,
          ScarInterstitialAdHandler handler
  ) {
    InterstitialAdLoader loader =
            new InterstitialAdLoader(
                    context,
                    adUnit,
                    info,
                    adapterListener,
                    handler);
    // The load itself runs in InterstitialLoadTask, posted to the main thread.
    ThreadUtils.postToMain(new InterstitialLoadTask(loader));
  }
}
