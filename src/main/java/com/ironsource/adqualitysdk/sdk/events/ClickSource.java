/*
 * Declares the callback that receives a click source and the Android view that was clicked.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

public class ClickSource {
    public interface ClickCallback {
        void onClick(ClickSource source, View view);
    }
}
