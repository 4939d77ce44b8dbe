package app.sdk.hooks;

import android.webkit.WebChromeClient;

import com.ironsource.adqualitysdk.sdk.events.hm;
import com.ironsource.adqualitysdk.sdk.events.ho;

public final class WebChromeClientMatcher implements hm {
    @Override
    public final boolean ﾒ(ho info) {
        return WebChromeClient.class.equals(info.ﻐ().getType());
    }
}
