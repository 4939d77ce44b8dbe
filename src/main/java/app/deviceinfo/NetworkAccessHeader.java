/*
 * Device-info provider named "Net" that writes b_2.b(context, true) into the JSON under the
 * "access" key. It reports success unless that write throws a JSONException.
 */
package app.deviceinfo;

import util.JsonUtils;
import android.annotation.SuppressLint;
import android.content.Context;

import com.bytedance.bdtracker.b_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkAccessHeader extends InfoProvider {
    public final Context context;

    @SuppressLint({"MissingPermission"})
    @Override
    public final boolean addAccessInfo(JSONObject jsonObject) throws JSONException {
        JsonUtils.put(jsonObject, "access", b_2.b(this.context, true));
        return true;
    }

    public NetworkAccessHeader(Context context) {
        super(true, true);
        this.context = context;
    }

    @Override
    public final String getName() {
        return "Net";
    }
}
