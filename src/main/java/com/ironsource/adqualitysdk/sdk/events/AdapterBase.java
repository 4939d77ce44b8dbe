/*
 * Base for SDK adapters that resolve a name first to a function in their table and then to a class
 * through findClass. Subclasses supply the table, the class lookup and the version; isReady and
 * getShortSdkVersion delegate to isEnabled and getVersion.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;
import java.util.Map;

public abstract class AdapterBase {
    public static int flowSeed;
    public static int flowState;
    public final String name;
    public String value;

    public AdapterBase(String name) {
        this.name = name;
    }

    public abstract Map<String, Function> getFunctions();

    public abstract Class findClass(String name);

    public abstract String getVersion();

    public String getShortSdkVersion() {
        return getVersion();
    }

    public boolean isEnabled() {
        return true;
    }

    public final boolean isReady() {
        return isEnabled();
    }

    public final Object getScope() {
        return name;
    }

    public final void assign(String value) {
        this.value = value;
    }

    public final Object resolve(String name, boolean create) {
        // The create flag is not read; when both lookups give null, the result is null.
        Function function = getFunctions().get(name);
        return function != null ? function : findClass(name);
    }

    public final String getDeviceId() {
        return null;
    }

    public final String getAdvertisingId() {
        return null;
    }

    /**
     * Entry type of the function table, invoked with an argument list and a call context.
     */
    public interface Function {
        Object invoke(List<Object> args, CallContext context);
    }
}
