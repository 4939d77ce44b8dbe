package app.sdk.hooks;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.events.ad_2;
import com.ironsource.adqualitysdk.sdk.events.ju;

public final class WebViewTagProvider extends ad_2 {

    @Override
    public final Object i(WebView view) {

        return ju.ﾇ(view);

    }

}
