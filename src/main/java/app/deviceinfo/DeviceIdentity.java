/*
 * Holds one shared provider that returns a per-install random device id, kept in the given
 * preferences under "cdid" so later calls return the same value.
 */
package app.deviceinfo;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

import videocall.VideoUtils;

public final class DeviceIdentity
{

    // Reads the stored "cdid", creating and saving a random one when none exists yet.
    public static DeviceIdProvider deviceIdProvider = new ProviderBase(0) {
        @Override
        public final Object resolve(Object[] args)
        {
            // The first argument must be the SharedPreferences instance, or the cast throws
            // ClassCastException.
            SharedPreferences sharedpreferences = (SharedPreferences) args[0];
            String id = sharedpreferences.getString("cdid", "");
            // The empty default means a missing key and a stored blank value both lead to a new
            // id.
            if (TextUtils.isEmpty(id))
            {
                id = UUID.randomUUID().toString();
                VideoUtils.savePreference(sharedpreferences, "cdid", id);
            }
            return id;
        }
    };

}
