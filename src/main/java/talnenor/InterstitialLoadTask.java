/*
 * Runnable that starts an interstitial load: it builds an AdRequest from the loader's request
 * data, attaches an empty callback to the loader's listener, and then calls load.
 */
package talnenor;

import adload.AdLoadCallback;

import adloader.InterstitialAdLoader;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialLoadTask implements Runnable {
    public final InterstitialAdLoader loader;

    // 嵌套的空回调类
    public static final class InterstitialCallback implements AdLoadCallback {}

    public InterstitialLoadTask(InterstitialAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        InterstitialAdLoader loader = this.loader;
        InterstitialCallback callback = new InterstitialCallback();
        AdRequest req = loader.requestFactory.buildAdRequest(loader.requestInfo.requestData);
        // Assigned before load(req), so the listener already holds the callback when loading
        // begins.
        loader.loadListener.loadCallback = callback;
        loader.load(req);
    }

}
