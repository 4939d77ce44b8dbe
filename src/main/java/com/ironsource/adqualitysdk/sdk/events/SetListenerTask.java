/*
 * Attaches a listener to the registry's task for a key and marks that task READY. When the key is
 * unknown or the registry has been cleared, nothing happens.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class SetListenerTask extends SafeRunnable {
    public TaskRegistry owner;
    public String key;
    public Task2.TaskListener listener;

    @Override
    public final void execute() {
        Task2 task = TaskRegistry.getTask(this.owner, this.key);
        if (task != null) {
            Task2.TaskListener listener = this.listener;
            int step = Task2.flowSeed + 125;
            Task2.flowState = step % 128;
            if ((step % 2 == 0 ? 76 : 18) != 18) {
                task.listener = listener;
                task.setState(Task2.TaskState.READY);
                try {
                    int failure = 28 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                // The listener is set before the READY state, so the task already holds it when
                // its state changes.
                task.listener = listener;
                task.setState(Task2.TaskState.READY);
            }
        }
    }

    public SetListenerTask(TaskRegistry taskRegistry, String key, Task2.TaskListener listener) {
        this.owner = taskRegistry;
        this.key = key;
        this.listener = listener;
    }
}
