// Stand-in for the ByteDance AppLog (DataFinder) static API (outside service): forwards to one in-memory default instance.
package com.bytedance.applog;

import android.content.Context;
import java.util.HashMap;
import org.json.JSONObject;

public final class AppLog {
    public static final IAppLogInstance DEFAULT = new IAppLogInstance();

    public static IAppLogInstance newInstance() {
        return new IAppLogInstance();
    }

    public static void init(Context context, InitConfig config) {
        DEFAULT.init(context, config);
    }

    public static void setUserUniqueID(String id) {
        DEFAULT.setUserUniqueID(id);
    }

    public static void setHeaderInfo(HashMap<String, Object> header) {
        DEFAULT.setHeaderInfo(header);
    }

    public static void onEventV3(String event) {
        DEFAULT.onEventV3(event);
    }

    /**
     * Events only join DEFAULT's in-memory name list; params are dropped and nothing uploads,
     * unlike AppLog.
     */
    public static void onEventV3(String event, JSONObject params) {
        DEFAULT.onEventV3(event, params);
    }

    public static String getDid() {
        return DEFAULT.getDid();
    }
}
