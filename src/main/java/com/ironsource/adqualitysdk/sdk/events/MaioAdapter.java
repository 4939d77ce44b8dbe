/*
 * Connects the Maio SDK to the adapter layer. It exposes one named function that installs a
 * MaioAdsListenerInterface, resolves string keys to Maio SDK classes, and reports the SDK version.
 * Keys and the function name come from decodeString, which runs a pairwise character transform
 * under SyncLocks.lock. Most methods step the shared static counters sequenceState and
 * sequenceCounter, and MaioListenerSetter calls setListener here to reach MaioAds.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends AdapterBase {
    /**
     * MaioListenerSetter also reads and writes these counters; every write stores a sum % 128.
     */
    public static int sequenceState;
    /**
     * Starts at 1, while sequenceState starts at 0.
     */
    public static int sequenceCounter = 1;

    /**
     * The input length must be even, because each step reads two chars. length must not exceed
     * that char count, or the final String constructor throws; chars past length are dropped.
     */
    public static String decodeString(String obf, int length) {
        char[] data = obf.toCharArray();
        // SyncLocks.sequence is a shared static loop index, so the lock keeps concurrent callers
        // from moving each other's position.
        synchronized (SyncLocks.lock) {
            char[] result = new char[data.length];
            SyncLocks.sequence = 0;

            // TEA-style rounds over each pair of characters
            while (SyncLocks.sequence < data.length) {
                char v0 = data[SyncLocks.sequence];
                char v1 = data[SyncLocks.sequence + 1];

                // Each pair gets 16 rounds. In each round v1 is reduced by a mix of v0 with sum,
                // then v0 by a mix of the new v1, and sum drops by a fixed step; compound
                // assignment to char wraps the values modulo 65536.
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    v1 -= ((v0 << 4) + 23534) ^ (v0 + sum) ^ ((v0 >>> 5) + 37576);
                    v0 -= ((v1 << 4) + 63752) ^ (v1 + sum) ^ ((v1 >>> 5) + 50157);
                    sum -= 40503;
                }

                // Writes the pair back at the same positions, so the output order matches the
                // input order.
                result[SyncLocks.sequence] = v0;
                result[SyncLocks.sequence + 1] = v1;
                SyncLocks.sequence += 2;
            }

            // Keeps only the first length chars of the decoded array.
            return new String(result, 0, length);
        }
    }

    @Override
    public final Map<String, Function> getFunctions() {
        // Builds a fresh map on each call with one entry, keyed by a decoded and interned name and
        // bound to a new MaioListenerSetter.
        HashMap<String, Function> map = new HashMap<>();
        // getMinimumFlingVelocity() >> 16 is 0 for any velocity under 65536, which gives a length
        // of 18.
        map.put(decodeString("",
                18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), new MaioListenerSetter());
        int i = sequenceState + 17;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        return map;
    }

    // Maps an encoded class key to the matching Maio SDK class
    @Override
    public final Class findClass(String name) {
        int i = -1;
        // Dispatch has two stages. The hash picks a case, and equals against the decoded key
        // guards against other strings with the same hash. A match sets i to an index that the
        // second switch turns into a class; no match leaves i at -1, which returns null.
        int hashCode = name.hashCode();
        int i1 = 24;
        int i2 = 0;
        switch (hashCode) {
            case -1799290762:
                if (name.equals(decodeString("",
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 7).intern())) {
                    i = 0;
                }
                break;
            case -1455130644:
                if (name.equals(decodeString("",
                        39 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    int i3 = sequenceCounter + 81;
                    sequenceState = i3 % 128;
                    int i4 = i3 % 2;
                    i = 2;
                }
                break;
            case -1303622385:
                {
                    // A match maps to 8; a non-match gives 58 and breaks with i still -1.
                    if ((name.equals(decodeString("",
                            24 - TextUtils.getOffsetBefore("", 0)).intern()) ? 8 : 58) != 8) {
                        break;
                    }
                    int i3 = sequenceCounter + 79;
                    sequenceState = i3 % 128;
                    i = i3 % 2 != 0 ? 34 : 7;
                    break;
                }
            case -1069735125:
                if (name.equals(decodeString("",
                        ImageFormat.getBitsPerPixel(0) + 16).intern())) {
                    i = 5;
                }
                break;
            case -278703286:
                if (name.equals(decodeString("",
                        View.resolveSize(0, 0) + 15).intern())) {
                    int i3 = sequenceState + 81;
                    sequenceCounter = i3 % 128;
                    // i1 is 24 here, so an odd i3 yields 6, which returns MaioAdsListener.class.
                    i = (i3 % 2 == 0 ? 6 : i1) != 6 ? 6 : 10;
                }
                break;
            case 357386522:
                // i2 is 0, so the test holds only on a match (64). Both parity outcomes, 4 and 3,
                // return HtmlBasedAdActivity.class.
                if ((name.equals(decodeString("",
                        19 - (ViewConfiguration.getTouchSlop() >> 8)).intern()) ? 64 : i2) != 0) {
                    int i3 = sequenceState + 71;
                    sequenceCounter = i3 % 128;
                    if (i3 % 2 == 0) {
                        i = 4;
                        break;
                    }
                    i = 3;
                }
                break;
            case 1819361677:
                {
                    // The sign of the CPU time (-1, 0 or 1) is added to 19 to form the length
                    // argument.
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(decodeString("",
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19).intern())) {
                        i = 1;
                    }
                    break;
                }
            case 1914325723:
                {
                    // complexToFraction(0, 0, 0) evaluates to 0, so the sign term is 0 and the
                    // length is 39.
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (name.equals(decodeString("",
                            39 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                        i = 4;
                    }
                    break;
                }
            default:
                break;
        }
        // The indices pair up: 1 and 2 share AdFullscreenActivity, and 3 and 4 share
        // HtmlBasedAdActivity. Any index not listed, including -1, yields null.
        switch (i) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                {
                    Class<MaioAdsListener> listenerClass = MaioAdsListener.class;
                    int i3 = sequenceCounter + 51;
                    sequenceState = i3 % 128;
                    int i4 = i3 % 2;
                    return listenerClass;
                }
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                return null;
        }
    }

    public MaioAdapter(String str) {
        // Passes the string unchanged to the AdapterBase constructor.
        super(str);
    }

    public static void setListener(MaioAdsListenerInterface listenerInterface) {
        int i = sequenceCounter + 13;
        sequenceState = i % 128;
        int i1 = i % 2 != 0 ? 54 : 37;
        // The listener is handed to MaioAds.setMaioAdsListener before the parity check, so it is
        // set on every call; even sums then return normally.
        MaioAds.setMaioAdsListener(listenerInterface);
        if (i1 != 54) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getVersion() {
        int i = sequenceState + 75;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        // Returns MaioAds.getSdkVersion() unchanged; the counter steps around it affect only the
        // shared fields.
        String sdkVersion = MaioAds.getSdkVersion();
        int i2 = sequenceState + 17;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        return sdkVersion;
    }
}
