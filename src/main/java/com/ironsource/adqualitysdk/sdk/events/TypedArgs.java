/*
 * Static helpers that pull typed arguments from a raw List.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public abstract class TypedArgs {
    public static <T> T getArg(List list, int index, Class<T> type) {
        Object value = list.get(index);
        // Null passes through as null. A value of the wrong type throws IllegalArgumentException
        // carrying the expected class name.
        if (value != null && !type.isInstance(value)) {
            throw new IllegalArgumentException(type.getName());
        }
        return type.cast(value);
    }

    public static <T> T arg(List list, int index, Class<T> type) {
        return getArg(list, index, type);
    }

    public static boolean hasArg(List list, int index, Class type) {
        // Returns false for a null list, an index past the end or a null element. A negative index
        // still throws.
        return list != null && index < list.size() && type.isInstance(list.get(index));
    }

    /**
     * Returns a view backed by the list, so later changes to the list show through it.
     */
    public static List getArgList(List list, int index) {
        return list.subList(index, list.size());
    }
}
