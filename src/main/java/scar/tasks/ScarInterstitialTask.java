/*
 * Runnable that, when run, starts the stored interstitial loader with a new InterstitialCallback,
 * which declares no members of its own.
 */
package scar.tasks;

import scar.common.AdLoadCallback;

import scar.loaders.ScarInterstitialLoader;

public final class  ScarInterstitialTask implements Runnable {

    public final ScarInterstitialLoader loader;

    public ScarInterstitialTask(ScarInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.load(new InterstitialCallback());
    }

    public static final class InterstitialCallback implements AdLoadCallback {}
}
