/*
 * Runnable that, when run, starts the stored rewarded loader with a new RewardedCallback, which
 * declares no members of its own.
 */
package scar.tasks;

import scar.common.AdLoadCallback;

import scar.loaders.ScarRewardedLoader;

public final class  ScarRewardedTask implements Runnable {

    public final ScarRewardedLoader loader;

    public ScarRewardedTask(ScarRewardedLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.load(new RewardedCallback());
    }

    public static final class RewardedCallback implements AdLoadCallback {}
}
