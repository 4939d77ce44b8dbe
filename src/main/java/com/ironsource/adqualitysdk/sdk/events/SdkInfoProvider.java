/*
 * Implements AdapterSpec by describing one imported ad SDK: its entry class, its name, its
 * version, an option pair and a YasClassRegistry loader. The name, version and option strings come
 * from decodeString. Every method also steps the shared static counter and counterRemainder modulo
 * 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import com.yahoo.ads.YASAds;

public final class SdkInfoProvider implements AdapterSpec {

    public static int counterRemainder;
    public static int counter = 1;

    // Decodes an obfuscated string with the given key
    public static String decodeString(String value, int key) {
        char[] cArr = value.toCharArray();
        // CharDecodeState holds the key and the loop index in static fields, so calls are
        // serialized on its lock.
        synchronized (CharDecodeState.lock) {
            CharDecodeState.key = key;
            char[] result = new char[cArr.length];
            CharDecodeState.index = 0;
            while (CharDecodeState.index < cArr.length) {
                int index = CharDecodeState.index;
                // Each char is XORed with the key times its index and with a fixed 64-bit mask.
                // The result is narrowed to char, so only its low 16 bits survive.
                result[index] = (char) (cArr[index] ^ CharDecodeState.key * index ^ 0xe48a887cb0263e6fL);
                CharDecodeState.index = CharDecodeState.index + 1;
            }
            return new String(result);
        }
    }

    @Override
    public final ReportRequest.StringPair getOptions() {
        // The two option keys differ only in their base constant. Thread priority plus 20, shifted
        // right by 6, is 0 for every priority from -20 to 19.
        ReportRequest.StringPair stringPair = new ReportRequest.StringPair(decodeString("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 54251).intern(), decodeString("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 14627).intern());
        int uptimeIndex = counter + 105;
        counterRemainder = uptimeIndex % 128;
        // With counter at its initial 1, uptimeIndex is 106, which is even, so this branch returns
        // the pair.
        if (uptimeIndex % 2 == 0) {
            return stringPair;
        }
        try {
            int unused = 90 / 0;
            return stringPair;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Class getSdkClass() {
        int counter = SdkInfoProvider.counter;
        int uptimeIndex = counter + 53;
        counterRemainder = uptimeIndex % 128;
        // The returned class is the imported SDK's entry class. With counter at 1 the sum is 54,
        // which is even, so the counters are stepped again and the class is returned.
        Class cls = YASAds.class;
        if (uptimeIndex % 2 == 0) {
            counter += 63;
            counterRemainder = counter % 128;
            return cls;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getVersion() {
        int uptimeIndex = counter + 33;
        counterRemainder = uptimeIndex % 128;
        long uptimeMillis = SystemClock.uptimeMillis();
        String intern = decodeString("", (uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1) + 42178).intern();
        uptimeIndex = counterRemainder + 117;
        counter = uptimeIndex % 128;
        if (uptimeIndex % 2 != 0) {
            return intern;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final AdapterBase createLoader() {
        // The loader is built from a key string. getLongPressTimeout() >> 16 is 0 for any timeout
        // below 65536 ms.
        YasClassRegistry prefKey = new YasClassRegistry(decodeString("", (ViewConfiguration.getLongPressTimeout() >> 16) + 19121).intern());
        int uptimeIndex = counter + 117;
        counterRemainder = uptimeIndex % 128;
        if (uptimeIndex % 2 != 0) {
            try {
                int unused = 25 / 0;
                return prefKey;
            } catch (Throwable th) {
                throw th;
            }
        }
        return prefKey;
    }

    @Override
    public final String getSdkName() {
        int uptimeIndex = counter + 31;
        counterRemainder = uptimeIndex % 128;
        long uptimeMillis = SystemClock.uptimeMillis();
        String intern = decodeString("", 19122 - (uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1)).intern();
        uptimeIndex = counter + 13;
        counterRemainder = uptimeIndex % 128;
        return intern;
    }
}
