/*
 * Runnable that starts a rewarded load: it builds an AdRequest from the loader's request data,
 * attaches an empty callback to the loader's listener, and then calls load.
 */
package talnenor;

import adload.AdLoadCallback;

import adloader.RewardedAdLoader;

import com.google.android.gms.ads.AdRequest;

public final class RewardedLoadTask implements Runnable {
    public final RewardedAdLoader loader;

    // 嵌套的空回调类
    public static final class RewardedCallback implements AdLoadCallback {}

    public RewardedLoadTask(RewardedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        RewardedAdLoader loader = this.loader;
        RewardedCallback callback = new RewardedCallback();
        AdRequest req = loader.requestFactory.buildAdRequest(loader.requestInfo.requestData);
        // Assigned before load(req), so the listener already holds the callback when loading
        // begins.
        loader.loadListener.loadCallback = callback;
        loader.load(req);
    }

}
