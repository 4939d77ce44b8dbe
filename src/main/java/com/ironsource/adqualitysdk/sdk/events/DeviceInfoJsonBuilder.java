/*
 * Assembles a JSON object of device, app and environment details from a DeviceInfoProvider, the
 * static Build fields and several helper collectors. build fills the object returned by
 * JsonUtils.copy, adds the provider identifier, adds the device ID only when it is non-empty, and
 * adds the wide set of details only when enableVPNPermission is true. Key names come from the two
 * static decoders, each of which holds a lock on the shared static state it steps through.
 * sCounter and sIndex are static, so every instance and thread updates the same pair.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class DeviceInfoJsonBuilder {
    // Control-flow counters.
    public static int sCounter;
    public static int sIndex = 1;
    /**
     * Passed to the AppInfoCollector and ActivityHelper methods that add app, device, network and
     * permission details in build.
     */
    public Context context;
    public DeviceInfoProvider infoProvider;

    public DeviceInfoJsonBuilder(Context context, DeviceInfoProvider infoProvider) {
        this.context = context;
        this.infoProvider = infoProvider;
        new PackageInfoProvider(context);
    }

    // Decodes an obfuscated string constant (block cipher over char pairs).
    public static String decryptString(String encryptedData, int length) {
        char[] inputChars = encryptedData.toCharArray();
        Object lock = SyncLocks.lock;
        synchronized (lock) {
            char[] outputBuffer = new char[inputChars.length];
            SyncLocks.index = 0;
            char[] blockBuffer = new char[2];

            while (SyncLocks.index < inputChars.length) {
                blockBuffer[0] = inputChars[SyncLocks.index];
                blockBuffer[1] = inputChars[SyncLocks.index + 1];
                // The key starts again for every pair, so each pair decodes independently of the
                // ones before it.
                int key = 58224;
                int round = 0;

                while (round < 16) {
                    int temp1 = blockBuffer[1] - ((blockBuffer[0] + key) ^ ((blockBuffer[0] << 4) + 29721) ^ ((blockBuffer[0] >>> 5) + 11250));
                    blockBuffer[1] = (char) temp1;
                    int temp2 = blockBuffer[0] - ((blockBuffer[1] + key) ^ ((blockBuffer[1] << 4) + 22728) ^ ((blockBuffer[1] >>> 5) + 50323));
                    blockBuffer[0] = (char) temp2;
                    // The key is an int and may go negative. The char casts above keep only the
                    // low 16 bits of each result.
                    key = key - 40503;
                    round = round + 1;
                }

                int pos = SyncLocks.index;
                outputBuffer[pos] = blockBuffer[0];
                outputBuffer[pos + 1] = blockBuffer[1];
                SyncLocks.index = pos + 2;
            }

            return new String(outputBuffer, 0, length);
        }
    }

    // Decodes an obfuscated string constant (keyed xor).
    public static String decryptXor(String encryptedData, int seed) {
        char[] inputChars = encryptedData.toCharArray();
        synchronized (KeyedCipherState.lock) {
            // The first four chars of the expanded buffer act as key material and are left out of
            // the returned string.
            char[] buffer = KeyedCipherState.expand(-634846844277546253L, inputChars, seed);
            KeyedCipherState.index = 4;
            while (KeyedCipherState.index < buffer.length) {
                KeyedCipherState.offset = KeyedCipherState.index - 4;
                int position = KeyedCipherState.index;
                // Each char from position 4 on is XORed with one of the first four chars, chosen
                // by position mod 4, and with its offset times the constant, cut to 16 bits. For
                // example, position 5 uses buffer[1] and offset 1.
                buffer[position] = (char) (int) (buffer[position] ^ buffer[position % 4] ^ KeyedCipherState.offset * -634846844277546253L);
                KeyedCipherState.index++;
            }
            return new String(buffer, 4, buffer.length - 4);
        }
    }

    /**
     * The flags change what is written: reset is stored as a boolean value, enableVPNPermission
     * gates every field after the device ID, and checkVPNActive is passed only to the
     * network-state helper.
     */
    public JSONObject build(JSONObject json, boolean reset, boolean enableVPNPermission, boolean checkVPNActive) throws JSONException {
        sCounter = (sIndex + 113) % 128;
        if (sCounter % 2 != 0) {
            int i = 80 / 0;
        }
        // A null input is replaced with an empty object, so callers may pass null to start a fresh
        // record.
        if (json == null) {
            json = new JSONObject();
            sIndex = (sCounter + 115) % 128;
        }
        json = JsonUtils.copy(json);

        // While the double-tap timeout is below 65536, the shift gives 0 and the decoded key
        // length is 6.
        json.put(decryptString("", 6 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), this.infoProvider.getIdentifier());
        String deviceId = this.infoProvider.getDeviceId();
        // TextUtils.isEmpty treats both null and "" as empty, so the device ID key is left out
        // entirely rather than written with a blank value.
        if (!TextUtils.isEmpty(deviceId)) {
            sCounter = (sIndex + 37) % 128;
            json.put(decryptXor("",
                    -(sCounter % 2 != 0 ? TextUtils.indexOf("", '4', 1) : TextUtils.indexOf("", '0', 0))).intern(), deviceId);
        }
        if (enableVPNPermission) {
            sIndex = (sCounter + 43) % 128;
            json.put(decryptXor("", 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), this.infoProvider.getOsVersion());
            json.put(decryptXor("", 1 - Color.blue(0)).intern(), this.infoProvider.getAppVersion());
            json.put(decryptXor("", 49 - AndroidCharacter.getMirror('0')).intern(), this.infoProvider.getPackageName());
            json.put(decryptXor("", 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), this.infoProvider.getConnectionType());
            long uptimeMillis = SystemClock.uptimeMillis();
            // getRawOffset gives milliseconds without daylight saving. Dividing by 3600000.0 turns
            // it into fractional hours, so -18000000 becomes -5.0 and 19800000 becomes 5.5. Uptime
            // is positive, so the key length here is 2.
            json.put(decryptString("", 3 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(),
                    Calendar.getInstance().getTimeZone().getRawOffset() / 3600000.0D);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            json.put(decryptXor("", scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1).intern(),
                    IronSourceAdQuality.getSDKVersion());
            json.put(decryptXor("", (KeyEvent.getMaxKeyCode() >> 16) + 1).intern(), AppInfoCollector.getInfo());
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never below -1 here, so the comparison gives 1 and the key length
            // is 5.
            json.put(decryptString("",
                    6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(),
                    Build.MODEL);
            json.put(decryptString("", TextUtils.getCapsMode("", 0, 0) + 12).intern(), Build.MANUFACTURER);
            json.put(decryptString("", TextUtils.indexOf("", "") + 8).intern(),
                    decryptString("", (ViewConfiguration.getPressedStateDuration() >> 16) + 7).intern());
            json.put(decryptString("", 3 - View.resolveSizeAndState(0, 0, 0)).intern(), ActivityHelper.getActivityState());
            // The helpers write into the same object after the direct puts. Any key a helper
            // writes again replaces the earlier value, because that is how JSONObject.put works.
            AppInfoCollector.addAppInfo(this.context, json);
            ActivityHelper.addDeviceState(this.context, json);
            ActivityHelper.addNetworkState(this.context, json, checkVPNActive);
            ActivityHelper.addDisplayState(json);
            ActivityHelper.addLocaleState(json);
            json.put(decryptXor("", -TextUtils.indexOf("", '0', 0, 0)).intern(), reset);
            ActivityHelper.addPermissionState(this.context, json);
            ActivityHelper.addMemoryState(json);
            sIndex = (sCounter + 53) % 128;
        }
        return json;
    }

    /**
     * Returns the provider passed to the constructor.
     */
    public final DeviceInfoProvider getInfoProvider() {
        int index = sIndex;
        sCounter = (index + 13) % 128;
        DeviceInfoProvider provider = this.infoProvider;
        if (sCounter % 2 != 0) {
            int i2 = 76 / 0;
        }
        sCounter = (index + 77) % 128;
        return provider;
    }
}
