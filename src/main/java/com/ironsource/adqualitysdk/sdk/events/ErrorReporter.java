/*
 * Builds an error identifier and hands an error report to ErrorLogger, reading its inputs by
 * position from a list: a message string at index 0, a Throwable at index 1, then an optional
 * JSONObject and/or Boolean flag. The identifier joins the app name, a string decoded from
 * delimiters under DecodeState.lock, and the hexadecimal hash of the message.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONObject;

public final class ErrorReporter extends TypedArgs {

    public static Object reportError(Environment2 environment2, List<Object> list)
            throws UnsupportedEncodingException {
        String str = (String) getArg(list, 0, String.class);
        StringBuilder sb = new StringBuilder();
        sb.append(environment2.getAppName());
        int[] iArr = {};
        byte[] bArr = "".getBytes("ISO-8859-1");
        String str2;
        // The decode loops step the shared DecodeState.index, so the lock stops concurrent callers
        // from advancing each other's position.
        synchronized (DecodeState.lock) {
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = delimiters;

            char[] cArr2 = new char[i2];
            System.arraycopy(cArr, i, cArr2, 0, i2);
            if (bArr != null) {
                char[] cArr3 = new char[i2];
                char c = 0;
                DecodeState.index = 0;
                while (DecodeState.index < i2) {
                    if (bArr[DecodeState.index] == 1) {
                        // Each output character is the input shifted left one bit, plus one when
                        // the flag byte is 1, minus the previous output character (zero for the
                        // first).
                        cArr3[DecodeState.index] = (char) ((cArr2[DecodeState.index] << 1) + 1 - c);
                    } else {
                        cArr3[DecodeState.index] = (char) ((cArr2[DecodeState.index] << 1) - c);
                    }
                    c = cArr3[DecodeState.index];
                    DecodeState.index++;
                }
                cArr2 = cArr3;
            }
            // Rotates the buffer left by i4: the first i4 characters move to the end and the rest
            // shift to the front.
            if (i4 > 0) {
                char[] cArr4 = new char[i2];
                System.arraycopy(cArr2, 0, cArr4, 0, i2);
                System.arraycopy(cArr4, 0, cArr2, i2 - i4, i4);
                System.arraycopy(cArr4, i4, cArr2, 0, i2 - i4);
            }
            if (i3 > 0) {
                DecodeState.index = 0;
                while (true) {
                    int i5 = DecodeState.index;
                    if (i5 >= i2) {
                        break;
                    }
                    cArr2[i5] = (char) (cArr2[i5] - iArr[2]);
                    DecodeState.index++;
                }
            }
            str2 = new String(cArr2);
        }
        // The message hash is appended in hex with no padding; for example a message of "x" hashes
        // to 120 and contributes "78".
        String sb2 = sb.append(str2.intern()).append(Integer.toHexString(str.hashCode())).toString();
        Throwable th = (Throwable) getArg(list, 1, Throwable.class);
        // With only two arguments, ErrorLogger gets no extra JSON and a false flag.
        if ((list.size() > 2 ? 'R' : '=') != 'R') {
            ErrorLogger.logError(environment2.getAppName(), str, sb2, th, null, false);
        } else {
            boolean z;
            JSONObject jsonObject;
            if (hasArg(list, 2, JSONObject.class)) {
                jsonObject = (JSONObject) getArg(list, 2, JSONObject.class);
                if ((list.size() > 3 ? 'N' : '1') != 'N' || !hasArg(list, 3, Boolean.class)) {
                    z = false;
                } else {
                    z = ((Boolean) getArg(list, 3, Boolean.class)).booleanValue();
                }
            } else {
                // When index 2 is not a JSONObject it may carry the flag directly; otherwise the
                // flag stays false and the JSON null.
                z = hasArg(list, 2, Boolean.class) ? ((Boolean) getArg(list, 2, Boolean.class)).booleanValue() : false;
                jsonObject = null;
            }
            ErrorLogger.logError(environment2.getAppName(), str, sb2, th, jsonObject, z);
        }

        return null;
    }

    public static char[] delimiters = {92};
}
