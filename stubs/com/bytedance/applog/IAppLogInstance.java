// Stand-in for a ByteDance AppLog (DataFinder) instance (outside service): keeps ids, header and event names in memory, uploads nothing.
package com.bytedance.applog;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

public class IAppLogInstance {
    public String userUniqueId;
    public HashMap<String, Object> headerInfo;
    public final List<String> events = new ArrayList<>();

    public void init(Context context, InitConfig config) {
    }

    public void setEncryptAndCompress(boolean enable) {
    }

    public void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    public void setHeaderInfo(HashMap<String, Object> header) {
        headerInfo = header;
    }

    public void onEventV3(String event) {
        events.add(event);
    }

    public void onEventV3(String event, JSONObject params) {
        events.add(event);
    }

    /** The device is never registered with the stand-in, so it has no device id. */
    public String getDid() {
        return "";
    }
}
