/*
 * Extracts the list of WebViews found in a given source object.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.webkit.WebView;

import java.util.List;

public interface ik {
    List<WebView> ﻐ(Object source);
}
