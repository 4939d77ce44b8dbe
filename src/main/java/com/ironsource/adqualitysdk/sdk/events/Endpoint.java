/*
 * Named container for an active flag, a field list, a name list, and maps of bindings and toggles
 * keyed by name. The getters return the live collections, not copies, so a caller that modifies
 * them changes this endpoint's state directly.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Endpoint {
    public final String name;
    public boolean active;
    public final List<FieldInfo> fields = new ArrayList<>();
    public final List<String> names = new ArrayList<>();
    public final Map<String, Binding> bindings = new HashMap<>();
    public final Map<String, ToggleConfig> toggles = new HashMap<>();

    public Endpoint(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final boolean isActive() {
        return active;
    }

    public final List<FieldInfo> getFields() {
        return fields;
    }

    public final List<String> getNames() {
        return names;
    }

    public final Map<String, Binding> getBindings() {
        return bindings;
    }

    public final Map<String, ToggleConfig> getToggles() {
        return toggles;
    }
}
