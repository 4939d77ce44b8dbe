/*
 * Second setup step: after ClassLoadTask loads the target class, registers the owning adapter for
 * lifecycle callbacks.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class RegisterTask extends SafeRunnable {
    public ClassLoadTask owner;

    public RegisterTask(ClassLoadTask classLoadTask) {
        this.owner = classLoadTask;
    }

    @Override
    public final void execute() {
        this.owner.owner.register();
    }
}
