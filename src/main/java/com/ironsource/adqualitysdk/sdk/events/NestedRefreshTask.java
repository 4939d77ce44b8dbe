/*
 * Performs the deferred listener dispatch for a fetched config, reaching the LoadTask through its
 * NestedCallbackTask and passing the load's parent, context, listeners and callback to
 * dispatchLoaded.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class NestedRefreshTask extends SafeRunnable {
    public NestedCallbackTask owner;

    public NestedRefreshTask(NestedCallbackTask nestedCallbackTask) {
        this.owner = nestedCallbackTask;
    }

    @Override
    public final void execute() {
        LoadTask loadTask = this.owner.owner;
        EventListener2.dispatchLoaded(loadTask.parent, loadTask.context, loadTask.listeners, loadTask.callback);
    }
}
