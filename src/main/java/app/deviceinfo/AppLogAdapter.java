/*
 * Adapts one untyped target object to several unrelated roles, and each method casts that target
 * to the type it needs. Logging treats the target as a String tag, event enrichment as an a_2
 * config, the statement methods as a SQLiteStatement, the cue methods as a List, and header
 * building as an AppConfig. Callers must build the adapter with the target that matches the
 * methods they call, or the cast throws ClassCastException.
 */
package app.deviceinfo;

import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import com.bytedance.applog.InitConfig;
import com.bytedance.applog.util.HardwareUtils;
import com.bytedance.bdtracker.a_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.json.JSONObject;

public final class AppLogAdapter implements i6.d_2, gd.e_2, ld.c {
    public Object target;

    public AppLogAdapter(Object target) {
        this.target = target;
    }

    public AppLogAdapter(AppConfig config) {
        this.target = config;
    }

    @Override
    public final void c(Level level, String message, Throwable error) {
        if (level != Level.OFF) {
            Log.println(toAndroidLogPriority(level), (String) this.target,
                    android.support.v4.media.g_2.i(message, "\n").append(Log.getStackTraceString(error)).toString());
        }
    }

    @Override
    public final void d(Level level, String message) {
        if (level != Level.OFF) {
            Log.println(toAndroidLogPriority(level), (String) this.target, message);
        }
    }

    /**
     * Adds screen orientation, when enabled, and any known location to the event properties. A
     * screen orientation value of 2 becomes "landscape" and anything else "portrait". Exceptions
     * are reported through the config's logger instead of being thrown.
     */
    public final void enrichEvent(QueuedItem event) {
        try {
            JSONObject properties = event.properties;
            if (properties == null) {
                properties = new JSONObject();
            }
            a_2 originConfig = (a_2) this.target;
            if (originConfig.g.c.isScreenOrientationEnabled()) {
                properties.put("$screen_orientation", HardwareUtils.getScreenOrientation(originConfig.f.n) == 2 ? "landscape" : "portrait");
            }
            LocationInfo location = originConfig.f.B;
            if (location != null) {
                properties.put("$longitude", location.longitude);
                properties.put("$latitude", location.latitude);
                properties.put("$geo_coordinate_system", location.coordinateSystem);
            }
            // A new empty object is not attached, so an event whose properties were null stays
            // null when nothing was added.
            if (properties.length() > 0) {
                event.properties = properties;
            }
        } catch (Throwable th) {
            ((a_2) this.target).f.D.error(4, Collections.singletonList("LifeHook"), "Do beforeEventSave failed", th, new Object[0]);
        }
    }

    @Override
    public final Object a() {
        return (SQLiteStatement) this.target;
    }

    @Override
    public final long b() {
        return ((SQLiteStatement) this.target).executeInsert();
    }

    @Override
    public final void close() {
        ((SQLiteStatement) this.target).close();
    }

    @Override
    public final long e() {
        return ((SQLiteStatement) this.target).simpleQueryForLong();
    }

    @Override
    public final void execute() {
        ((SQLiteStatement) this.target).execute();
    }

    @Override
    public final void f(int index, String str) {
        ((SQLiteStatement) this.target).bindString(index, str);
    }

    @Override
    public final void g(int index, long value) {
        ((SQLiteStatement) this.target).bindLong(index, value);
    }

    /**
     * Cues form a single event at time 0, so the same list is returned for every timestamp and
     * there is never a next event index.
     */
    @Override
    public final List getCues(long timeUs) {
        return (List) this.target;
    }

    @Override
    public final long getEventTime(int index) {
        return 0;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        return -1;
    }

    @Override
    public final void h() {
        ((SQLiteStatement) this.target).clearBindings();
    }

    /**
     * Appends each key whose string value is non-empty as a query parameter, so {"a":"1","b":""}
     * on "/api" gives "/api?a=1".
     */
    public final String buildUrlWithParams(String str, JSONObject jsonObject) {
        Uri.Builder buildUpon = Uri.parse(str).buildUpon();
        Iterator iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            String optString = jsonObject.optString(key);
            if ((optString == null || optString.length() == 0) ? false : true) {
                buildUpon.appendQueryParameter(key, jsonObject.optString(key));
            }
        }
        return buildUpon.build().toString();
    }

    /**
     * Copies any custom headers from the init config first, then lets ContentClickListener add the
     * common headers to the same map.
     */
    public final HashMap getHeaders() {
        Map<String, String> httpHeaders;
        HashMap hashMap = new HashMap(2);
        InitConfig initConfig = ((AppConfig) this.target).getInitConfig();
        if (!(initConfig == null || (httpHeaders = initConfig.getHttpHeaders()) == null || httpHeaders.isEmpty())) {
            hashMap.putAll(httpHeaders);
        }
        ContentClickListener.addCommonHeaders(hashMap, (AppConfig) this.target);
        return hashMap;
    }

    /**
     * Maps java.util.logging levels to android.util.Log priorities: below 500 (FINER) gives 2
     * (VERBOSE), 500 to 799 (FINE, CONFIG) give 3 (DEBUG), 800 to 899 (INFO) give 4, 900 to 999
     * (WARNING) give 5, and 1000 and above (SEVERE) give 6 (ERROR).
     */
    public final int toAndroidLogPriority(Level level) {
        int intValue = level.intValue();
        if (intValue < 800) {
            return intValue < 500 ? 2 : 3;
        }
        if (intValue < 900) {
            return 4;
        }
        return intValue < 1000 ? 5 : 6;
    }
}
