package app.sdk.hooks;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.events.h_2;
import com.ironsource.adqualitysdk.sdk.events.iy;
import com.ironsource.adqualitysdk.sdk.events.jp_2;
import com.ironsource.adqualitysdk.sdk.events.t_2;

public final class LayoutWatcher implements View.OnLayoutChangeListener {
    public static int stateIndex = 0;
    public static int stateCounter = 1;

    public static char[] chars = {};

    // Decodes a string by digraph substitution over a 5x5 character table.
    public static String decodeChars(String encrypted, byte key, int length) {
        char[] encryptedChars = encrypted.toCharArray();

        synchronized (h_2.ﱟ) {
            char[] alphabet = chars;
            char[] result = new char[length];

            if (length % 2 != 0) {
                result[length - 1] = (char) (encryptedChars[length - 1] - key);
                length--;
            }

            if (length > 1) {
                h_2.ｋ = 0;
                while (h_2.ｋ < length) {
                    h_2.ﾒ = encryptedChars[h_2.ｋ];
                    h_2.ﻐ = encryptedChars[h_2.ｋ + 1];

                    if (h_2.ﾒ == h_2.ﻐ) {
                        result[h_2.ｋ] = (char) (h_2.ﾒ - key);
                        result[h_2.ｋ + 1] = (char) (h_2.ﻐ - key);
                    } else {
                        h_2.ﾇ = h_2.ﾒ / 5;
                        h_2.ﻏ = h_2.ﾒ % 5;
                        h_2.ﻛ = h_2.ﻐ / 5;
                        h_2.ﺙ = h_2.ﻐ % 5;

                        if (h_2.ﻏ == h_2.ﺙ) {
                            h_2.ﾇ = (h_2.ﾇ + 5 - 1) % 5;
                            h_2.ﻛ = (h_2.ﻛ + 5 - 1) % 5;
                            int idxA = h_2.ﾇ * 5 + h_2.ﻏ;
                            int idxB = h_2.ﻛ * 5 + h_2.ﺙ;
                            result[h_2.ｋ] = alphabet[idxA];
                            result[h_2.ｋ + 1] = alphabet[idxB];
                        } else if (h_2.ﾇ == h_2.ﻛ) {
                            h_2.ﻏ = (h_2.ﻏ + 5 - 1) % 5;
                            h_2.ﺙ = (h_2.ﺙ + 5 - 1) % 5;
                            int idxA = h_2.ﾇ * 5 + h_2.ﻏ;
                            int idxB = h_2.ﻛ * 5 + h_2.ﺙ;
                            result[h_2.ｋ] = alphabet[idxA];
                            result[h_2.ｋ + 1] = alphabet[idxB];
                        } else {
                            int idxA = h_2.ﾇ * 5 + h_2.ﺙ;
                            int idxB = h_2.ﻛ * 5 + h_2.ﻏ;
                            result[h_2.ｋ] = alphabet[idxA];
                            result[h_2.ｋ + 1] = alphabet[idxB];
                        }
                    }
                    h_2.ｋ += 2;
                }
            }

            return new String(result);
        }
    }
    public iy sdkHandler;
    public ViewGroup container;

    public LayoutWatcher(iy handler, ViewGroup group) {
        this.sdkHandler = handler;
        this.container = group;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int i = stateCounter + 57;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            boolean ready = t_2.ﻛ().ﾒ();
            if (!ready) {
                try {
                    iy.d(this.sdkHandler, this.container, this);
                } catch (Throwable th) {
                    byte key = (byte) (104 - TextUtils.getOffsetBefore("", 0));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    String tag = decodeChars("", key, 27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
                    byte messageKey = (byte) (68 - (ViewConfiguration.getTapTimeout() >> 16));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    jp_2.ﻛ(tag, decodeChars("", messageKey, 24 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(), th, false);
                    int i2 = stateIndex + 37;
                    stateCounter = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
                int i2 = stateCounter + 37;
                stateIndex = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
            int i2 = stateIndex + 37;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        t_2.ﻛ().ﾒ();
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
