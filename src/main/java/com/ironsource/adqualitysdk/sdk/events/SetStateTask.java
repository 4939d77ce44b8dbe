/*
 * Applies a given state to the registry's task for a key, doing nothing when no such task exists
 * or the registry map has been cleared by ClearTask.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class SetStateTask extends SafeRunnable {
    public TaskRegistry owner;
    public String key;
    public Task2.TaskState state;

    @Override
    public final void execute() {
        Task2 task = TaskRegistry.getTask(this.owner, this.key);
        if (task != null) {
            task.setState(this.state);
        }
    }

    public SetStateTask(TaskRegistry taskRegistry, String name, Task2.TaskState taskState) {
        this.owner = taskRegistry;
        this.key = name;
        this.state = taskState;
    }
}
