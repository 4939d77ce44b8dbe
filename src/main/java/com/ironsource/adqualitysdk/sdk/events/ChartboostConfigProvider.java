/*
 * Describes a second ad SDK through the same AdapterSpec methods as the other providers, taking
 * its strings from an XOR-based decode. The static counters recentIndex and nextIndex are
 * rewritten modulo 128 by every method. Their parity chooses between branches, so results depend
 * on the call history shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import com.chartboost.sdk.Chartboost;

public final class ChartboostConfigProvider implements AdapterSpec {

    public static int recentIndex = 0;
    public static int nextIndex = 1;

    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterSpec
    public final ReportRequest.StringPair getOptions() {
        ReportRequest.StringPair stringPair = new ReportRequest.StringPair(decode("", View.resolveSizeAndState(0, 0, 0)).intern(), decode("", Color.argb(0, 0, 0, 0)).intern());
        int i = recentIndex + 95;
        nextIndex = i % 128;
        if (i % 2 == 0) {
            int i4 = 11 / 0;
            return stringPair;
        }
        return stringPair;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterSpec
    public final Class getSdkClass() {
        int i = nextIndex + 95;
        recentIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 87 / 0;
        }
        return Chartboost.class;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterSpec
    public final String getSdkName() {
        int i = recentIndex + 3;
        nextIndex = i % 128;
        // The counter's parity picks a shift of 20 or 16 for the decode argument.
        String substring = decode("", i % 2 == 0 ? ViewConfiguration.getMaximumFlingVelocity() >> 20 : ViewConfiguration.getMaximumFlingVelocity() >> 16).intern();
        nextIndex = (recentIndex + 55) % 128;
        return substring;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterSpec
    public final AdapterBase createLoader() {
        ChartboostHelper chartboostHelper = new ChartboostHelper(decode("", Color.blue(0)).intern());
        recentIndex = (nextIndex + 47) % 128;
        return chartboostHelper;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterSpec
    public final String getVersion() {
        int i = recentIndex + 61;
        nextIndex = i % 128;
        int i2 = i % 2;
        String substring = decode("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern();
        int i3 = recentIndex + 51;
        nextIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return substring;
    }

    // XOR-decodes the characters that follow the four-character key prefix.
    public static String decode(String str, int i) {
        char[] cArr = str.toCharArray();
        char[] chars;
        // StringCipher fields are shared statics, so the whole transformation runs under its lock.
        synchronized (StringCipher.lock) {
            chars = StringCipher.getChars(1152361237494089576L, cArr, i);
            // The first four characters serve as the key and are dropped from the result.
            // Character p becomes itself XOR key character p % 4 XOR the low 16 bits of the
            // constant times (p - 4), so position 4 uses key character 0 and a zero multiplier.
            for (StringCipher.position = 4; StringCipher.position < chars.length; StringCipher.position++) {
                StringCipher.key = StringCipher.position + -4;
                chars[StringCipher.position] = (char) (chars[StringCipher.position] ^ (chars[StringCipher.position % 4] ^ (1152361237494089576L * StringCipher.key)));
            }
        }
        // getChars must return at least four characters, otherwise the count passed here is
        // negative.
        return new String(chars, 4, chars.length - 4);
    }
}
