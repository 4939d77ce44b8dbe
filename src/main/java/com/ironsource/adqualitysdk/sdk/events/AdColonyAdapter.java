/*
 * Describes the AdColony integration to the SDK through the AdapterSpec interface. The SDK name,
 * the version and both strings of the option pair all come from the XOR routine below. getSdkClass
 * hands back the AdColony class, and createLoader wraps a decoded string in an AdColonyBridge.
 * Most methods also step the two shared static int fields, lastValue and counter.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import com.adcolony.sdk.AdColony;

public final class AdColonyAdapter implements AdapterSpec {

    // Decodes an obfuscated string constant.
    public static String decode(final String s, final int key) {
        final char[] input = s.toCharArray();
        char[] result;
        // The key and the loop position live in shared CharDecodeState fields. The whole pass
        // therefore runs under its lock, so concurrent callers cannot overwrite each other's index
        // mid-loop.
        synchronized (CharDecodeState.lock) {
            CharDecodeState.key = key;
            result = new char[input.length];

            CharDecodeState.index = 0;
            while (CharDecodeState.index < input.length) {
                int index = CharDecodeState.index;
                // Each character is XORed with key times its position and with a fixed 64-bit
                // mask, then narrowed to char. Only the low 16 bits of that combination survive,
                // and at position 0 only the mask applies.
                result[index] = (char) (input[index] ^ CharDecodeState.key * index ^ 0x3895ffaa0ff21d00L);
                CharDecodeState.index++;
            }
            return new String(result);
        }
    }
    @Override
    public final String getSdkName() {
        int i = lastValue + 77;
        counter = i % 128;
        int i1 = i % 2;
        // The key is 49627 minus the scroll bar size shifted right by 8, so it stays 49627
        // whenever that size is below 256.
        final String m = decode("",49627 - (ViewConfiguration.getScrollBarSize() >> 8)).intern();
        int i2 = counter + 49;
        lastValue = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 93 / 0;
            return m;
        }
        return m;
    }

    @Override
    public final String getVersion() {
        int i = counter + 107;
        lastValue = i % 128;
        int i1 = i % 2;
        final String m = decode("",48239).intern();
        int i2 = counter + 99;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        return m;
    }

    @Override
    public final Class getSdkClass() {
        int i = lastValue + 67;
        int i1 = counter = i % 128;
        int i2 = i % 2;
        Class m = AdColony.class;
        int i3 = i1 + 103;
        lastValue = i3 % 128;
        if (i3 % 2 != 0) {
            return m;
        }
        int i4 = 6 / 0;
        return m;
    }

    @Override
    public final ReportRequest.StringPair getOptions() {
        // Color.alpha(0) and View.getDefaultSize(0, 0) both evaluate to 0, so the two keys are
        // 64937 and 63197.
        final ReportRequest.StringPair m = new ReportRequest.StringPair(decode("",64937 - View.getDefaultSize(0, 0)).intern(), decode("",63197 - Color.alpha(0)).intern());
        int i = counter + 67;
        lastValue = i % 128;
        if (i % 2 != 0) {
            return m;
        }
        throw null;
    }

    @Override
    public final AdapterBase createLoader() {
        // The touch slop shifted right by 8 is 0 for any slop under 256, so this key matches the
        // 48239 used by getVersion.
        final AdapterBase m = new AdColonyBridge(decode("",48239 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
        int i = lastValue + 47;
        counter = i % 128;
        int i1 = i % 2;
        return m;
    }
    public static int counter;
    public static int lastValue = 1;
}
