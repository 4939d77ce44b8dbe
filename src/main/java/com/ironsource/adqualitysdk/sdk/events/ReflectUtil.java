/*
 * Array helpers for reflection: they merge Field or Method arrays without duplicates and check a
 * class name against an exclusion list.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ReflectUtil {
    public static Field[] merge(Field[] first, Field[] second) {
        // LinkedHashSet keeps first-seen order and drops any entry equal to one already added.
        // List.of throws NullPointerException on a null array or a null element.
        Set<Field> set = new LinkedHashSet<>(List.of(first));
        set.addAll(List.of(second));
        return set.toArray(new Field[0]);
    }

    public static Method[] mergeMethods(Method[] first, Method[] second) {
        Set<Method> set = new LinkedHashSet<>(List.of(first));
        set.addAll(List.of(second));
        return set.toArray(new Method[0]);
    }

    public static boolean isExcluded(Class cls, List<String> excluded) {
        // A null list means nothing is excluded, and matching uses the fully qualified class name.
        return excluded != null && excluded.contains(cls.getName());
    }
}
