/*
 * Callback taking an action name and its argument list.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public interface cf {
    void ﻛ(String action, List<Object> args);
}
