/*
 * Returns a new list of args followed by every element of extra. A null args counts as empty, so
 * (null, [1, 2]) gives [1, 2].
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventUtils {
    public static List dispatch(List args, Object[] extra) {
        List<Object> list = new ArrayList<>(args == null ? List.of() : args);
        list.addAll(Arrays.asList(extra));
        return list;
    }
}
