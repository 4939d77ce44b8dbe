/*
 * Receives initialization results for the holder reached through Listeners. A failure is handed
 * with its error and message to AdHolder.notifyInitFailed, and a success posts an InitSuccessTask
 * for the holder to the TaskExecutor.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.Objects;

import app.sdk.hooks.InitSuccessTask;

/**
 * Listener for ISAdQuality initialization results.
 */
public final class InitListener implements ISAdQualityInitListener {
    public Listeners outer;

    public InitListener(Listeners outer) {
        this.outer = outer;
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        AdHolder.notifyInitFailed(outer.holder, error, message);
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        AdHolder holder = outer.holder;
        // branch counters shared with AdHolder
        int seed = AdHolder.branchSeed + 99;
        AdHolder.branchState = seed % 128;
        // A null holder throws NullPointerException here, so nothing is posted for it.
        Objects.requireNonNull(holder);
        TaskExecutor.post(new InitSuccessTask(holder));
        int state = AdHolder.branchState;
        int next = state + 101;
        AdHolder.branchSeed = next % 128;
        if (next % 2 != 0) {
            state += 43;
            AdHolder.branchSeed = state % 128;
            return;
        }
        throw null;
    }
}
