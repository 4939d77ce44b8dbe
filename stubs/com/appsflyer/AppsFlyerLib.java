// Stand-in for the AppsFlyer SDK (outside service): keeps the customer user id and logged event names in memory; there is no attribution server, so no conversion or deep link is reported unless a test delivers one to the listeners the app registered.
package com.appsflyer;

import android.content.Context;
import com.appsflyer.deeplink.DeepLinkListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    public String customerUserId;
    public final List<String> loggedEvents = new ArrayList<>();
    /** The listeners the app registered; a test delivers attribution and deep links through them. */
    public AppsFlyerConversionListener conversionListener;
    public DeepLinkListener deepLinkListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        conversionListener = listener;
        return this;
    }

    public void start(Context context) {
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> values) {
        loggedEvents.add(eventName);
    }
}
