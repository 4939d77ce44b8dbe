/*
 * Looks up methods through TypeHierarchy from a two-element argument list: element 0 names the
 * type, and element 1 is a MethodFilter.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodLookup extends TypedArgs {
    public static List<Method> getMethods(List<Object> list) {
        MethodFilter arg = TypedArgs.getArg(list, 1, MethodFilter.class);
        // A Class in element 0 is searched itself; any other object is searched by its runtime
        // class, so String.class and "abc" both search String.
        return list.get(0) instanceof Class ? TypeHierarchy.findMethods(TypedArgs.getArg(list, 0, Class.class), arg) : TypeHierarchy.findMethods(TypedArgs.getArg(list, 0, Object.class).getClass(), arg);
    }

    public static Method getMethod(List<Object> list) {
        MethodFilter arg = TypedArgs.getArg(list, 1, MethodFilter.class);
        return list.get(0) instanceof Class ? TypeHierarchy.findMethod(TypedArgs.getArg(list, 0, Class.class), arg) : TypeHierarchy.findMethod(TypedArgs.getArg(list, 0, Object.class).getClass(), arg);
    }

    public static MethodFilter.ConfigBuilder createBuilder() {
        return new MethodFilter.ConfigBuilder();
    }
}
