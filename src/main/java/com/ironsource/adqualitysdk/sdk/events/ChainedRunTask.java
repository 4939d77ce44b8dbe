/*
 * Defers a ChainHolder's callback: executing this task runs whatever callback the holder holds at
 * that moment, not at construction time.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ChainedRunTask extends SafeRunnable {
    public ChainHolder owner;

    public ChainedRunTask(ChainHolder chainHolder) {
        this.owner = chainHolder;
    }

    @Override
    public final void execute() {
        this.owner.callback.run();
    }
}
