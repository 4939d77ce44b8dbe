/*
 * Gathers results for one RuleConfig: an enabled flag that only enable sets, hash sets of plain
 * objects, value sources and typed items, and a Tracker3 helper created at construction. The
 * getters return the live sets, so callers that add through them change this collector's state.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.HashSet;
import java.util.Set;

public final class ResultCollector<T> {
    public RuleConfig config;
    public boolean enabled;
    public HashSet<Object> objects;
    public HashSet<ValueSource> holders;
    public HashSet<T> items;
    public Tracker3 helper;

    public ResultCollector(RuleConfig config) {
        this.config = config;
        this.helper = new Tracker3();
        this.objects = new HashSet<>();
        this.items = new HashSet<>();
        this.holders = new HashSet<>();
    }

    public final RuleConfig getConfig() {
        return this.config;
    }

    public final ResultCollector enable() {
        this.enabled = true;
        return this;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final Set<Object> getObjects() {
        return this.objects;
    }

    public final Set<ValueSource> getHolders() {
        return this.holders;
    }

    public final Set<T> getItems() {
        return this.items;
    }

    public final Tracker3 getHelper() {
        return this.helper;
    }

    public final void addHolder(ValueSource holder) {
        this.holders.add(holder);
    }

    /**
     * Items equal by equals are stored once, since items is a HashSet.
     */
    public final void addItem(T item) {
        this.items.add(item);
    }
}
