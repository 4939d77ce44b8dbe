/*
 * A chain of variable scopes. Each level keeps a name-to-value map and a link to its enclosing
 * scope, and both reads and assignments walk outward through the parent links.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.HashMap;

public class BridgeListener {
    public final HashMap<String, Object> values;
    public final BridgeListener parent;

    public BridgeListener(BridgeListener parent) {
        this(new HashMap<>(), parent);
    }

    public BridgeListener(HashMap<String, Object> values, BridgeListener parent) {
        this.values = values;
        this.parent = parent;
    }

    /**
     * Checks this map first, then each parent in turn, and a name bound to null still counts as
     * found. Throws IllegalArgumentException carrying the name when no scope up to the root holds
     * it.
     */
    public final Object get(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        if (parent == null) {
            throw new IllegalArgumentException(name);
        }
        return parent.get(name);
    }

    public final void bind(String name, Object value) {
        values.put(name, value);
    }

    /**
     * Updates the nearest scope that already holds the name. If no scope does, the name is created
     * in this scope, not at the root.
     */
    public final void set(String name, Object value) {
        BridgeListener scope = this;
        while (!scope.values.containsKey(name) && scope.parent != null) {
            scope = scope.parent;
        }
        (scope.values.containsKey(name) ? scope : this).values.put(name, value);
    }
}
