package app.sdk.hooks;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.events.ag;
import com.ironsource.adqualitysdk.sdk.events.ig;
import com.ironsource.adqualitysdk.sdk.events.j_2;
import com.ironsource.adqualitysdk.sdk.events.jj;
import com.ironsource.adqualitysdk.sdk.events.n_2;
import com.ironsource.adqualitysdk.sdk.events.s_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityEventReporter implements jj {
    public static int stateIndex = 0;
    public static int stateCounter = 1;

    // Decodes a string by XOR with a rolling key.
    public static String decodeText(String encoded, int offset) {
        char[] encodedChars = encoded.toCharArray();

        synchronized (j_2.ﻛ) {
            char[] decrypted = j_2.ﻐ(-534730843305343346L, encodedChars, offset);
            j_2.ﾒ = 4;
            while (j_2.ﾒ < decrypted.length) {
                j_2.ﻐ = j_2.ﾒ - 4;
                decrypted[j_2.ﾒ] = (char) (decrypted[j_2.ﾒ] ^ decrypted[j_2.ﾒ % 4] ^ (j_2.ﻐ * -534730843305343346L));
                j_2.ﾒ++;
            }
            return new String(decrypted, 4, decrypted.length - 4);
        }
    }

    public final ag sdkCore;

    public ActivityEventReporter(ag controller) {
        this.sdkCore = controller;
    }

    @Override
    public final void ﻐ(Activity activity) {
        s_2.ﾇ(new ig() {
            public static int[] cipherKey = {};

            // Decodes a string from 32-bit blocks with a 16-round keyed block cipher.
            public static String decodeBlocks(int[] encoded, int length) {
                synchronized (com.ironsource.adqualitysdk.sdk.i.c.ﾇ) {
                    char[] block = new char[4];
                    char[] result = new char[encoded.length << 1];
                    int[] key = cipherKey.clone();
                    com.ironsource.adqualitysdk.sdk.i.c.ﾒ = 0;
                    while (com.ironsource.adqualitysdk.sdk.i.c.ﾒ < encoded.length) {
                        int pos = com.ironsource.adqualitysdk.sdk.i.c.ﾒ;
                        block[0] = (char) (encoded[pos] >> 16);
                        block[1] = (char) encoded[pos];
                        block[2] = (char) (encoded[pos + 1] >> 16);
                        block[3] = (char) encoded[pos + 1];
                        com.ironsource.adqualitysdk.sdk.i.c.ｋ = (block[0] << 16) + block[1];
                        com.ironsource.adqualitysdk.sdk.i.c.ﻐ = (block[2] << 16) + block[3];
                        com.ironsource.adqualitysdk.sdk.i.c.ﾇ(key);
                        for (int round = 0; round < 16; round++) {
                            com.ironsource.adqualitysdk.sdk.i.c.ﻐ = com.ironsource.adqualitysdk.sdk.i.c.ﻐ(com.ironsource.adqualitysdk.sdk.i.c.ｋ ^= key[round])
                                    ^ com.ironsource.adqualitysdk.sdk.i.c.ﻐ;
                            int swap = com.ironsource.adqualitysdk.sdk.i.c.ｋ;
                            com.ironsource.adqualitysdk.sdk.i.c.ｋ = com.ironsource.adqualitysdk.sdk.i.c.ﻐ;
                            com.ironsource.adqualitysdk.sdk.i.c.ﻐ = swap;
                        }
                        int swap = com.ironsource.adqualitysdk.sdk.i.c.ｋ;
                        com.ironsource.adqualitysdk.sdk.i.c.ｋ = com.ironsource.adqualitysdk.sdk.i.c.ﻐ;
                        com.ironsource.adqualitysdk.sdk.i.c.ﻐ = swap;
                        com.ironsource.adqualitysdk.sdk.i.c.ﻐ = swap ^ key[16];
                        com.ironsource.adqualitysdk.sdk.i.c.ｋ ^= key[17];
                        int leftHalf = com.ironsource.adqualitysdk.sdk.i.c.ｋ;
                        block[0] = (char) (leftHalf >>> 16);
                        block[1] = (char) leftHalf;
                        int rightHalf = com.ironsource.adqualitysdk.sdk.i.c.ﻐ;
                        block[2] = (char) (rightHalf >>> 16);
                        block[3] = (char) rightHalf;
                        com.ironsource.adqualitysdk.sdk.i.c.ﾇ(key);
                        int index = com.ironsource.adqualitysdk.sdk.i.c.ﾒ;
                        int out = index << 1;
                        result[out] = block[0];
                        result[out + 1] = block[1];
                        result[out + 2] = block[2];
                        result[out + 3] = block[3];
                        com.ironsource.adqualitysdk.sdk.i.c.ﾒ = index + 2;
                    }
                    return new String(result, 0, length);
                }
            }

            @Override
            public final void ﾒ() {
                int encodedUnit0 = 10 - View.MeasureSpec.makeMeasureSpec(0, 0);
                String trackKey = decodeBlocks(new int[]{}, encodedUnit0).intern();

                ag.k(sdkCore).onEvent(trackKey);

                String resolvedKey = decodeBlocks(new int[]{}, 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();

                sdkCore.ﾇ(resolvedKey, buildActivityInfo(activity));
            }
        });
        int i = stateCounter + 55;
        stateIndex = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void ﾇ(Activity activity) {
        s_2.ﾇ(new ig() {
            // Decodes a string by XOR with a rolling key.
            public static String decodeString(int offset) {
                char[] encodedChars = "".toCharArray();
                synchronized (j_2.ﻛ) {
                    char[] decrypted = j_2.ﻐ(-2623642485274807886L, encodedChars, offset);
                    j_2.ﾒ = 4;
                    while (j_2.ﾒ < decrypted.length) {
                        j_2.ﻐ = j_2.ﾒ - 4;
                        decrypted[j_2.ﾒ] = (char) (decrypted[j_2.ﾒ] ^ decrypted[j_2.ﾒ % 4] ^ (j_2.ﻐ * -2623642485274807886L));
                        j_2.ﾒ++;
                    }
                    return new String(decrypted, 4, decrypted.length - 4);
                }
            }

            @Override
            public final void ﾒ() {
                int encodedUnit0 = Color.argb(0, 0, 0, 0);
                String trackKey = decodeString(encodedUnit0).intern();

                ag.k(sdkCore).onEvent(trackKey);

                String resolvedKey = decodeString(KeyEvent.getDeadChar(0, 0)).intern();

                sdkCore.ﾇ(resolvedKey, buildActivityInfo(activity));
            }
        });
        int i = stateIndex + 43;
        stateCounter = i % 128;
        int i2 = i % 2;
    }

    public static JSONObject buildActivityInfo(Activity activity) {
        int i = stateIndex + 43;
        stateCounter = i % 128;
        int i2 = i % 2;
        JSONObject obj = new JSONObject();
        boolean test = false;
        try {
            int encodedUnit0 = -1 - TextUtils.indexOf("", '0');
            String keyFull = decodeText("", encodedUnit0).intern();

            String classValue = activity.getClass().getName();

            obj.put(keyFull, classValue);

        } catch (JSONException e) {
            int encodedUnit0 = View.MeasureSpec.makeMeasureSpec(0, 0);
            String part = decodeText("", encodedUnit0).intern();

            int zeroUnit = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            String filler = decodeText("", zeroUnit).intern();

            n_2.ﻛ(part, filler);

            test = true;
        }
        if (!test) {
            int i3 = stateIndex + 53;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        int i5 = stateCounter + 27;
        stateIndex = i5 % 128;
        if (i5 % 2 == 0) {
            return obj;
        }
        try {
            int i6 = 1 / 0;
            return obj;
        } catch (Throwable th) {
            throw th;
        }
    }
}
