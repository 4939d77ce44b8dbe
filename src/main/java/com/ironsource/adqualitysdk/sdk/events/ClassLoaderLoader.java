/*
 * Adapter that resolves classes by name through Class.forName and exposes no functions and no
 * version. The nested subclass inherits this behavior unchanged.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.HashMap;
import java.util.Map;

public class ClassLoaderLoader extends AdapterBase {
    public ClassLoaderLoader(String name) {
        super(name);
    }

    @Override
    public final Map<String, Function> getFunctions() {
        return new HashMap<>();
    }

    @Override
    public final Class findClass(String name) {
        // A class that cannot be found yields null instead of an exception, so callers must check
        // the result for null.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public final String getVersion() {
        return null;
    }

    public static final class SecondaryLoader extends ClassLoaderLoader {
        public SecondaryLoader(String name) {
            super(name);
        }
    }
}
