/*
 * Exposes the Presage ad SDK to the adapter framework. getFunctions registers three callable
 * helpers by name, findClass maps incoming class-name strings to Presage and Ogury classes, and
 * getVersion and getShortSdkVersion report the SDK version. Names and lookup keys are built at
 * runtime by decryptString and decodeString. The static lastIndex and nextIndex fields form a
 * counter pair that these methods and the three Function classes in this package update as
 * modulo-128 values on many calls. decodeString reads charTable, which the static initializer
 * sets.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.Map;

public final class PresageAdapter extends AdapterBase {
    /**
     * Lookup table for decodeString, indexed by a byte value plus an offset; each looked-up char
     * minus 282 becomes one output char.
     */
    public static char[] charTable;
    /**
     * Kept in 0..127 by the % 128 after each addition; the helper Function classes read and write
     * these fields directly.
     */
    public static int lastIndex;
    public static int nextIndex;

    @Override
    public final String getVersion() {
        int i = nextIndex + 57;
        lastIndex = i % 128;
        i %= 2;
        String version;
        try {
            // Resolves a class and a static no-argument method by runtime-decoded names;
            // invoke(null) only works because the method is static, and any reflection or cast
            // failure jumps to the fallback.
            version = (String) Class.forName(PresageAdapter.decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 127, "").intern()).getMethod(PresageAdapter.decryptString("", 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern()).invoke(null);
        } catch (Exception e) {
            // Fall back to the SDK's own version accessor
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable th) {
                // A Throwable from the fallback accessor yields null, so every caller,
                // getShortSdkVersion included, must handle a null version.
                return null;
            }
        }
        int i2 = nextIndex + 33;
        lastIndex = i2 % 128;
        i2 %= 2;
        return version;
    }

    public PresageAdapter(String str) {
        super(str);
    }

    @Override
    public final Map<String, Function> getFunctions() {
        // A fresh map and fresh, stateless helper objects are built on each call, so callers may
        // keep or modify the returned map.
        Map<String, Function> hashMap = new HashMap<>();
        // PointF.length(0, 0) is the square root of 0, which is 0, so i is 0 and this key is
        // decoded with offset 127.
        float length = PointF.length(0.0f, 0.0f);
        int i = (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1));
        hashMap.put(PresageAdapter.decodeString(127 + i, "").intern(), new PresageGetter());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign of the timeout (-1, 0 or 1) is added to 126, so a positive timeout gives offset
        // 127.
        hashMap.put(PresageAdapter.decodeString((globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1) + 126, "").intern(), new InterstitialCallbackSetter());
        hashMap.put(PresageAdapter.decryptString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21).intern(), new OptinVideoCallbackSetter());
        int i2 = lastIndex + 87;
        nextIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 61 / 0;
        }
        return hashMap;
    }

    // Resolves a class name to the matching Presage SDK class, or null if unknown
    @Override
    public final Class findClass(String str) {
        int i = lastIndex + 101;
        nextIndex = i % 128;
        i %= 2;
        // Dispatch is on String.hashCode first and then confirmed with equals; an unknown hash, or
        // a collision whose string differs, sets match to -1 and the method returns null.
        int hashCode = str.hashCode();
        // Starts at 5 because the case for hash 1346371759 only assigns on a mismatch, so a
        // confirmed match there keeps 5 and resolves to Presage.class.
        int match = 5;
        switch (hashCode) {
            case -2101347995:
                // Color.red(0) is (0 >> 16) & 0xFF, which is 0, so the expected name is the first
                // 8 decrypted chars.
                match = str.equals(PresageAdapter.decryptString("", 8 - Color.red(0)).intern()) ? 12 : -1;
                break;
            case -1907784110:
                match = str.equals(PresageAdapter.decodeString(127 - (ViewConfiguration.getLongPressTimeout() >> 16), "").intern()) ? 9 : -1;
                break;
            case -1704786309:
                match = str.equals(PresageAdapter.decodeString(127 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern()) ? 1 : -1;
                break;
            case -938422005:
                // TextUtils.getOffsetBefore with offset 0 returns 0, so the offset here is 127.
                match = str.equals(PresageAdapter.decodeString(127 - TextUtils.getOffsetBefore("", 0), "").intern()) ? 6 : -1;
                break;
            case -610604286:
                match = str.equals(PresageAdapter.decryptString("", android.os.Process.getGidForName("") + 11).intern()) ? 11 : -1;
                break;
            case -126768170:
                if (str.equals(PresageAdapter.decryptString("", 44 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    int i2 = nextIndex + 75;
                    lastIndex = i2 % 128;
                    // Indexes 0 and 1 both map to the same activity class below, so the counter
                    // parity here does not change the result.
                    match = i2 % 2 != 0 ? 1 : 0;
                } else {
                    match = -1;
                }
                break;
            case 76142724:
                match = str.equals(PresageAdapter.decryptString("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 5).intern()) ? 4 : -1;
                break;
            case 698887547:
                match = str.equals(PresageAdapter.decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 127, "").intern()) ? 7 : -1;
                break;
            case 1067648736:
                match = str.equals(PresageAdapter.decodeString(127 - (ViewConfiguration.getLongPressTimeout() >> 16), "").intern()) ? 8 : -1;
                break;
            case 1346371759: {
                // A packed child position has its top bit set, so it is negative, the sign term is
                // -1 and the offset becomes 127.
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (!str.equals(PresageAdapter.decodeString(126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), "").intern())) {
                    match = -1;
                }
                break;
            }
            case 1871097647:
                // indexOf on an empty string finds nothing and returns -1, so 22 chars are kept.
                match = str.equals(PresageAdapter.decryptString("", 21 - TextUtils.indexOf("", '0', 0)).intern()) ? 3 : -1;
                break;
            case 2109755994: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The sign of the elapsed CPU time is added to 126, so a positive value decodes
                // with offset 127.
                if (str.equals(PresageAdapter.decodeString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126, "").intern())) {
                    int i2 = nextIndex + 115;
                    lastIndex = i2 % 128;
                    match = 2;
                } else {
                    match = -1;
                }
                break;
            }
            case 2128976055: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // A positive zoom-controls timeout subtracts 1, keeping 25 decrypted chars.
                if (str.equals(PresageAdapter.decryptString("", 26 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                    int i2 = lastIndex + 13;
                    nextIndex = i2 % 128;
                    match = i2 % 2 == 0 ? 95 : 10;
                } else {
                    match = -1;
                }
                break;
            }
            default:
                match = -1;
                break;
        }
        // Two name pairs, 0–1 and 2–3, resolve to two distinct InterstitialActivity classes, one
        // in io.presage.interstitial and one in its ui subpackage.
        switch (match) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5:
                return Presage.class;
            case 6: {
                int i2 = lastIndex + 115;
                nextIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    return PresageSdk.class;
                }
                throw new NullPointerException();
            }
            case 7:
                return PresageInterstitial.class;
            case 8: {
                int i2 = lastIndex + 67;
                nextIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    return PresageInterstitialCallback.class;
                }
                throw new NullPointerException();
            }
            case 9:
                return PresageOptinVideo.class;
            case 10: {
                int i2 = nextIndex + 73;
                lastIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    return PresageOptinVideoCallback.class;
                }
                throw new NullPointerException();
            }
            case 11:
                return RewardItem.class;
            case 12:
                return AdConfig.class;
            // The -1 from any failed lookup ends here, giving null for an unrecognized name.
            default:
                return null;
        }
    }

    @Override
    public final String getShortSdkVersion() {
        int i = lastIndex + 79;
        nextIndex = i % 128;
        if (i % 2 == 0) {
            getVersion();
            throw new NullPointerException();
        }
        // The full version is fetched first because the short form is derived from it, never read
        // separately.
        String sdkVersion = getVersion();
        // A missing version propagates as null instead of failing in split.
        if (sdkVersion == null) {
            int i2 = lastIndex + 13;
            nextIndex = i2 % 128;
            return null;
        }
        // Keeps the text before the first separator match; split treats the decoded separator as a
        // regular expression, and a version without it comes back whole.
        return sdkVersion.split(decodeString(127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "").intern())[0];
    }

    /**
     * Static so the Function helpers can call it without an adapter instance; the callback is
     * passed straight to the interstitial.
     */
    public static void setInterstitialCallback(PresageInterstitial presageInterstitial, PresageInterstitialCallback presageInterstitialCallback) {
        int i = lastIndex + 97;
        nextIndex = i % 128;
        int i2 = i % 2 == 0 ? 83 : 78;
        presageInterstitial.setInterstitialCallback(presageInterstitialCallback);
        if (i2 == 78) {
            int i3 = lastIndex + 49;
            nextIndex = i3 % 128;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Returns the library's shared Presage instance from Presage.getInstance.
     */
    public static Presage getPresageInstance() {
        int i = nextIndex + 11;
        lastIndex = i % 128;
        Presage instance = Presage.getInstance();
        int i2 = lastIndex + 35;
        nextIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return instance;
        }
        throw new NullPointerException();
    }

    /**
     * Static for the same reason as setInterstitialCallback; the callback goes straight to the
     * opt-in video ad.
     */
    public static void setOptinVideoCallback(PresageOptinVideo presageOptinVideo, PresageOptinVideoCallback presageOptinVideoCallback) {
        int i = lastIndex + 83;
        nextIndex = i % 128;
        int i2 = i % 2 == 0 ? 67 : 72;
        presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
        if (i2 == 67) {
            int i3 = 47 / 0;
        }
        int i3 = lastIndex + 119;
        nextIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw new NullPointerException();
    }

    // Decrypts pairs of chars with a 16-round block cipher and keeps the first i chars
    public static String decryptString(String str, int i) {
        // The input length must be even, since each pass reads chars[i2 + 1] as the second half of
        // a two-char block.
        char[] chars = str.toCharArray();
        // SyncLocks.sequence is a shared static cursor, so the whole loop holds SyncLocks.lock to
        // keep concurrent calls from moving each other's position.
        synchronized (SyncLocks.lock) {
            char[] cArr = new char[chars.length];
            SyncLocks.sequence = 0;
            char[] block = new char[2];
            while (SyncLocks.sequence < chars.length) {
                int i2 = SyncLocks.sequence;
                block[0] = chars[i2];
                block[1] = chars[i2 + 1];
                // The round key starts at 58224 and drops by 40503 per round; each round subtracts
                // the second half before the first, and the compound assignments narrow to char,
                // so all block arithmetic wraps modulo 65536.
                int i3 = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= (block[0] + i3) ^ ((block[0] << 4) + 35921) ^ ((block[0] >>> 5) + 52169);
                    block[0] -= (block[1] + i3) ^ ((block[1] << 4) + 6603) ^ ((block[1] >>> 5) + 32124);
                    i3 -= 40503;
                }
                int position = SyncLocks.sequence;
                cArr[position] = block[0];
                cArr[position + 1] = block[1];
                SyncLocks.sequence = position + 2;
            }
            // i must not exceed the input length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            return new String(cArr, 0, i);
        }
    }

    // Maps each byte, read in reverse order, through the char table shifted by i
    public static String decodeString(int i, String str) {
        try {
            byte[] bytes = str.getBytes("");
            String str2;
            // ByteState holds the cursor and length as statics, hence the lock around the whole
            // loop.
            synchronized (ByteState.lock) {
                char[] cArr = charTable;
                char[] cArr2 = new char[(ByteState.length = bytes.length)];
                ByteState.index = 0;
                while (ByteState.index < ByteState.length) {
                    // Bytes are read last to first and are signed (-128..127); for a last byte of
                    // 65 and i = 127, the first output char is charTable[192] - 282.
                    cArr2[ByteState.index] = (char) (cArr[bytes[(ByteState.length - 1) - ByteState.index] + i] - 282);
                    ByteState.index++;
                }
                str2 = new String(cArr2);
            }
            return str2;
        } catch (Throwable th) {
            // Any failure, checked ones included, is rethrown unwrapped; sneakyThrow never returns
            // normally, so the throw keyword only ends the method.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original Throwable propagates
        // unchanged without a throws declaration.
        throw (T) thrown;
    }

    static {
        // The counters start with nextIndex at 1 and lastIndex at its default 0.
        charTable = new char[0];
        nextIndex = 1;
    }
}
