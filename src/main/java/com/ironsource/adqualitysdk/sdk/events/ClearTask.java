/*
 * Empties a TaskRegistry and drops its map; afterwards getTask returns null, so the set, update
 * and status tasks keyed on it do nothing.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ClearTask extends SafeRunnable {
    public TaskRegistry owner;

    @Override
    public final void execute() {
        this.owner.tasks.clear();
        this.owner.tasks = null;
    }

    public ClearTask(TaskRegistry taskRegistry) {
        this.owner = taskRegistry;
    }
}
