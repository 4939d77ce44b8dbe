/*
 * Runs after a fetched config arrives. Only while the LoadTask's parent is still active does it
 * post the listener dispatch to the AppSettings handler; otherwise the load ends without notifying
 * anyone.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class NestedCallbackTask extends SafeRunnable {
    public final LoadTask owner;

    @Override
    public final void execute() {
        if (EventListener2.isActive(this.owner.parent)) {
            TaskExecutor.post(new NestedRefreshTask(this), AppSettings.getInstance().getHandler());
        }
    }

    public NestedCallbackTask(LoadTask loadTask) {
        this.owner = loadTask;
    }
}
