/*
 * Performs the listener dispatch for a locally prepared config, passing the LoadTask's parent,
 * context, listeners and callback to dispatchLoaded.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class RefreshTask extends SafeRunnable {
    public LoadTask owner;

    public RefreshTask(LoadTask loadTask) {
        this.owner = loadTask;
    }

    @Override
    public final void execute() {
        LoadTask loadTask = this.owner;
        EventListener2.dispatchLoaded(loadTask.parent, loadTask.context, loadTask.listeners, loadTask.callback);
    }
}
