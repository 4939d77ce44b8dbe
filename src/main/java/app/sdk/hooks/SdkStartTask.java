package app.sdk.hooks;

import android.content.Context;
import android.graphics.ImageFormat;
import android.view.KeyEvent;

import com.ironsource.adqualitysdk.sdk.events.ao;
import com.ironsource.adqualitysdk.sdk.events.aq;
import com.ironsource.adqualitysdk.sdk.events.au;
import com.ironsource.adqualitysdk.sdk.events.ba_2;
import com.ironsource.adqualitysdk.sdk.events.g_2;
import com.ironsource.adqualitysdk.sdk.events.ig;
import com.ironsource.adqualitysdk.sdk.events.n_2;

import java.util.ArrayList;
import java.util.Map;

/**
 * Applies the current configuration to the manager, starts it with the
 * registered provider keys and registers a follow-up callback.
 */
public final class SdkStartTask extends ig {

    public final au manager;
    public Context context;

    public SdkStartTask(au manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void ﾒ() {
        au.p(manager, ao.ﻐ().ﾒ());

        Map registry = ba_2.a;
        ArrayList providers = new ArrayList<>(registry.keySet());

        // Shared flow counter; an even value ends in a NullPointerException
        int flow = ba_2.b + 43;
        ba_2.c = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }

        au.s(manager, context, providers, new ig() {
            @Override
            public final void ﾒ() {
                if (au.m(manager)) {
                    au.i(manager);
                }
            }
        });

        ao.ﻐ().ｋ(new aq() {
            public static int seed;
            public static int step = 1;

            /** Decodes an obfuscated string constant with the given key. */
            public static String decode(String encoded, int key) {
                char[] source = encoded.toCharArray();
                synchronized (g_2.ﻛ) {
                    g_2.ｋ = key;
                    char[] result = new char[source.length];
                    g_2.ﾇ = 0;
                    while (true) {
                        int index = g_2.ﾇ;
                        if (index >= source.length) {
                            return new String(result);
                        }
                        result[index] = (char) (int) (source[index] ^ g_2.ｋ * index
                                ^ 0x7fe876cfd73096adL);
                        g_2.ﾇ++;
                    }
                }
            }

            @Override
            public final void ﾒ() {
                int first = seed + 111;
                step = first % 128;
                int firstParity = first % 2;
                au.p(manager, ao.ﻐ().ﾒ());
                n_2.ﾇ(decode("", 27630 - ImageFormat.getBitsPerPixel(0)).intern(),
                        decode("", (KeyEvent.getMaxKeyCode() >> 16) + 26597).intern());
                int second = au.r + 15;
                au.q = second % 128;
                boolean failing = second % 2 != 0;
                manager.k();
                if (failing) {
                    int unused = 50 / 0;
                }
                int third = step + 83;
                seed = third % 128;
                if (third % 2 == 0) {
                    return;
                }
                throw null;
            }
        });
    }
}
