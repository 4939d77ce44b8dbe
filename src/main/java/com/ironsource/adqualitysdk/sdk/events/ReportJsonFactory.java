/*
 * Builds a report JSON object from the app's first-install and last-update times, two flags, and
 * the string passed as imEI. It then merges in the listener's common data and extra data. Key
 * names come from decodeKey, which maps bytes through the static keyChars table. If a
 * JSONException stops the puts part way, it is logged, and the partly filled object is still
 * merged and returned.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportJsonFactory {

    // Control-flow counters.
    public static int sCounter;
    public static int sIndex = 1;
    /**
     * decodeKey indexes this table with shiftOffset plus each input byte. It must therefore hold
     * entries up to that sum, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public static char[] keyChars = {};

    // Decodes an obfuscated string constant through the key table.
    public static String decodeKey(int shiftOffset, String inputStr) throws UnsupportedEncodingException {
        byte[] inputBytes = inputStr.getBytes("");
        synchronized (ByteState.lock) {
            char[] keyCharsArray = ReportJsonFactory.keyChars;
            ByteState.length = inputBytes.length;
            char[] resultChars = new char[ByteState.length];
            for (ByteState.index = 0; ByteState.index < ByteState.length; ByteState.index++) {
                // The bytes are read from last to first, so the output comes out in reverse order.
                // Bytes are signed, so a byte of 128 or above lowers the index. For example,
                // shiftOffset 127 with byte 3 gives keyChars[130] - 197.
                resultChars[ByteState.index] = (char)(keyCharsArray[shiftOffset + inputBytes[(ByteState.length - 1) - ByteState.index]] - 197);
            }
            return new String(resultChars);
        }
    }

    public static JSONObject buildReport(String imEI, EventListener2 listener, PackageInfoProvider packageInfo, Context context, boolean installTrackingEnabled, DeviceInfo deviceInfo) throws UnsupportedEncodingException {
            JSONObject output = new JSONObject();
            // Both timestamps are checked against zero below. A zero or negative value is treated
            // as absent and its key is left out.
            long firstInstallTime = packageInfo.getFirstInstallTime(context.getPackageName());
            long lastUpdateTime = packageInfo.getLastUpdateTime(context.getPackageName());
            try {
                if(firstInstallTime > 0){
                    output.put(decodeKey(127 + (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern(), firstInstallTime);
                    sCounter = (sIndex + 93) % 128;
                }
                if(lastUpdateTime > 0){
                    output.put(decodeKey(127 + (ViewConfiguration.getLongPressTimeout() >> 16), "").intern(), lastUpdateTime);
                }
                if(installTrackingEnabled){
                    output.put(decodeKey(127 + (ViewConfiguration.getTapTimeout() >> 16), "").intern(), true);
                }
                // Inside this branch, the value written depends on the parity of sIndex, not on
                // deviceInfo.
                if(deviceInfo.isEnabled()){
                    sIndex = (sCounter + 29) % 128;
                    if(sIndex % 2 != 0){
                        output.put(decodeKey(127 - (KeyEvent.getMaxKeyCode() >> 16), "").intern(), true);
                    } else{
                        output.put(decodeKey(124 >>> KeyEvent.getMaxKeyCode() - 0, "").intern(), false);
                    }
                }
                // With Android's JSONObject, putting a null value removes the key. A null imEI
                // therefore leaves no entry at all.
                output.put(decodeKey(127 + (android.os.Process.myTid() >> 22), "").intern(), imEI);
                sIndex = (sCounter + 107) % 128;
            } catch (JSONException e) {
                Logger2.log(decodeKey(127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern(), decodeKey(175 - AndroidCharacter.getMirror('0'), "").intern(), e);
            }
            // Common data is merged before extra data, so any overlap follows JsonUtils.merge's
            // rule for existing keys.
            JsonUtils.merge(output, listener.getCommonData());
            JsonUtils.merge(output, listener.getExtraData());
        return output;
    }
}
