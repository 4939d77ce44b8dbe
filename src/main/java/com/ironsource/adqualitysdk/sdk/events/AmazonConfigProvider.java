/*
 * Supplies the adapter description for one ad SDK through the AdapterSpec methods: an options
 * pair, the SDK class, a name, a version and a loader built around a decoded string. Each string
 * comes from decode, which slices the shared static alphabet and transforms it under a lock. Every
 * accessor also advances the static counters recentIndex and nextIndex modulo 128, so their values
 * depend on the order and number of calls across all instances.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.device.ads.DTBAdRequest;

import java.io.UnsupportedEncodingException;

public final class AmazonConfigProvider implements AdapterSpec {

    /**
     * Shared by every method of the class; each call rewrites one or both counters as the other
     * counter plus a constant, modulo 128.
     */
    public static int recentIndex = 0;
    public static int nextIndex = 1;
    /**
     * Character pool that decode copies from; each call reads iArr[1] characters starting at
     * iArr[0].
     */
    public static char[] alphabet = {};

    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterSpec
    public final ReportRequest.StringPair getOptions() {
        ReportRequest.StringPair stringPair = new ReportRequest.StringPair(decode(new int[0], true, "").intern(), decode(new int[0], false, "").intern());
        int i = nextIndex + 49;
        recentIndex = i % 128;
        if (i % 2 != 0) {
            int i3 = 10 / 0;
            return stringPair;
        }
        return stringPair;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterSpec
    public final Class getSdkClass() {
        int i = recentIndex + 5;
        nextIndex = i % 128;
        int i2 = nextIndex + 63;
        recentIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return DTBAdRequest.class;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterSpec
    public final String getSdkName() {
        int i = recentIndex + 37;
        nextIndex = i % 128;
        String substring = decode(new int[0], true, "").intern();
        nextIndex = (recentIndex + 105) % 128;
        return substring;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterSpec
    public final AdapterBase createLoader() {
        AmazonAdHelper amazonAdHelper = new AmazonAdHelper(decode(new int[0], false, "").intern());
        int i = nextIndex + 41;
        recentIndex = i % 128;
        return amazonAdHelper;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterSpec
    public final String getVersion() {
        int i = recentIndex + 69;
        nextIndex = i % 128;
        return decode(new int[0], false, "").intern();
    }

    // Rebuilds a string from a slice of the alphabet: bit flags, rotation, optional reversal and offset.
    public static String decode(int[] iArr, boolean z, String str) {
        byte[] bytes;
        try {
            bytes = str.getBytes("");
        } catch (UnsupportedEncodingException e) {
            throw AmazonConfigProvider.<RuntimeException>sneakyThrow(e);
        }
        String str2;
        synchronized (DecodeState.lock) {
            // iArr needs at least four entries: start index in alphabet, length, a value
            // subtracted from every character, and a rotation count. alphabet must contain start
            // plus length characters.
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = new char[i2];
            System.arraycopy(alphabet, i, cArr, 0, i2);
            // With flags present, each output character is twice the input plus the flag bit,
            // minus the previous output character; inputs 5 and 7 with flags 1 and 0 give 11, then
            // 14 - 11 = 3. bytes needs at least length entries.
            if (bytes != null) {
                char[] cArr2 = new char[i2];
                DecodeState.index = 0;
                char c = 0;
                while (DecodeState.index < i2) {
                    if (bytes[DecodeState.index] == 1) {
                        cArr2[DecodeState.index] = (char) ((cArr[DecodeState.index] << 1) + 1 - c);
                    } else {
                        cArr2[DecodeState.index] = (char) ((cArr[DecodeState.index] << 1) - c);
                    }
                    c = cArr2[DecodeState.index];
                    DecodeState.index++;
                }
                cArr = cArr2;
            }
            // Rotates left by i4, moving the first i4 characters to the end, so "abcde" with i4 of
            // 2 becomes "cdeab"; i4 must not exceed the length.
            if (i4 > 0) {
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr, 0, cArr3, 0, i2);
                System.arraycopy(cArr3, 0, cArr, i2 - i4, i4);
                System.arraycopy(cArr3, i4, cArr, 0, i2 - i4);
            }
            // Reversal runs after the rotation, so the two steps cannot be swapped without
            // changing the result.
            if (z) {
                char[] cArr4 = new char[i2];
                DecodeState.index = 0;
                while (DecodeState.index < i2) {
                    cArr4[DecodeState.index] = cArr[(i2 - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                cArr = cArr4;
            }
            // Subtracting iArr[2] is the last step and happens only for a positive value; the char
            // cast wraps any result below zero.
            if (i3 > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < i2) {
                    cArr[DecodeState.index] = (char) (cArr[DecodeState.index] - iArr[2]);
                    DecodeState.index++;
                }
            }
            str2 = new String(cArr);
        }
        return str2;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
