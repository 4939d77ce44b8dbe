/*
 * Returns the shared Presage instance when the adapter's getter function is invoked, ignoring its
 * arguments and call context, and advances PresageAdapter's static counters before and after the
 * lookup.
 */
package com.ironsource.adqualitysdk.sdk.events;

import io.presage.Presage;

import java.util.List;

public final class PresageGetter implements AdapterBase.Function {
    public PresageGetter() {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = PresageAdapter.nextIndex + 43;
        PresageAdapter.lastIndex = i % 128;
        i %= 2;
        Presage presageInstance = PresageAdapter.getPresageInstance();
        i = PresageAdapter.lastIndex + 15;
        PresageAdapter.nextIndex = i % 128;
        i %= 2;
        return presageInstance;
    }
}
