/*
 * Sends named events to the AppsFlyer SDK with AppHolder.mContext, acting as an
 * EventBuilder.EventSender with one lazily created shared instance.
 */
package analytics;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import app.entry.AppHolder;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AppsFlyerTracker extends EventBuilder.EventSender
{
    public static final Logger log = LoggerFactory.getLogger(AppsFlyerTracker.class);
    public static AppsFlyerTracker instance;
    public static Context appContext;

    /**
     * Creates the tracker on the first call and returns that same object afterwards.
     */
    public static AppsFlyerTracker getInstance()
    {
        if (instance == null) {
            instance = new AppsFlyerTracker();
        }
        return instance;
    }
    
    @Override
    public final void sendWithoutParams(String eventName)
    {
        // An empty map is passed rather than null, so the event is logged with no values.
        Map<String, Object> params = new HashMap<>();
        AppsFlyerLib.getInstance().logEvent(AppHolder.mContext, eventName, params);
    }
    
    @Override
    public final void sendWithParams(String eventName, HashMap<String, String> params)
    {
        // Copies the string pairs into the Map<String, Object> that logEvent takes; params must
        // not be null, because entrySet is called on it directly.
        Map<String, Object> paramMap = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            paramMap.put(entry.getKey(), entry.getValue());
        }
        AppsFlyerLib.getInstance().logEvent(AppHolder.mContext, eventName, paramMap);
    }
}
