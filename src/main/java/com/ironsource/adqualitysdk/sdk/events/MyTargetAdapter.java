/*
 * Resolves pieces of an ad SDK for the AdapterBase framework. getVersion reads a static String
 * field of MyTargetVersion by reflection, and findClass turns a class-name string into one of that
 * SDK's Class objects. getFunctions registers RewardTypeHandler, which reads a Reward's type
 * through getRewardType. Every name that is compared or looked up is rebuilt at call time by
 * decodePairs or decryptString from numeric arguments, many of them computed from platform calls
 * with fixed results. Each of those two helpers keeps its working values in static fields of a
 * holder class and holds that holder's lock for the whole call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;
import java.util.Map;

public final class MyTargetAdapter extends AdapterBase {
    /**
     * Shared counter stored as a sum modulo 128, so after its first write it stays in 0..127.
     */
    public static int rotationSeed = 1;

    /**
     * The network name is handed unchanged to AdapterBase.
     */
    public MyTargetAdapter(String customAdNetwork) {
        super(customAdNetwork);
    }

    @Override
    public final String getVersion() {
        int counter = rotationIndex + 125;
        rotationSeed = counter % 128;
        int parity = counter % 2;
        String fallback = null;
        String version;
        // get(null) works only because the looked-up field is static.
        // Gravity.getAbsoluteGravity(0, 0) yields 0, so the decode key is 99, and lastIndexOf on
        // an empty string yields -1, so the decoded name is 7 chars long.
        try {
            version = (String) MyTargetVersion.class
                    .getDeclaredField(decodePairs("",
                            (byte) (Gravity.getAbsoluteGravity(0, 0) + 99), TextUtils.lastIndexOf("", '0') + 8).intern())
                    .get(null);
        } catch (Exception e) {
            // Reached when the reflective read fails for any reason, such as a missing field or a
            // value that is not a String. The secondary registry object is then asked for the same
            // class under another decoded name. Edge slop and the maximum key code are both far
            // below 65536, so the shifts give 0, the key is 116 and the length 12. Any exception
            // here is swallowed, and the method returns null.
            try {
                fallback = SharedRegistry.getInstance().getSecondary()
                        .lookup(MyTargetVersion.class,
                                decodePairs("",
                                        (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 116),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 12).intern());
            } catch (Exception ignored) {}
            // Returning here skips the second counter update, so this path writes rotationSeed
            // only once.
            return fallback;
        }
        int counter2 = rotationIndex + 59;
        rotationSeed = counter2 % 128;
        if (counter2 % 2 != 0) {
            return version;
        }
        // Deliberate failure path: throws a NullPointerException
        throw null;
    }

    @Override
    public final Class findClass(String className) {
        int counter = rotationIndex + 5;
        rotationSeed = counter % 128;
        // A null className throws here. The switch picks a case by String hash, and each case then
        // checks full equality against a decoded name, because distinct strings can share a hash.
        int hashCode = className.hashCode();
        if (counter % 2 == 0) {
            // Deliberate division by zero: this path always throws an ArithmeticException
            int trap = 17 / 0;
        }
        switch (hashCode) {
            case -2103294848: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (className.equals(decryptString(-439448861 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        "", "",
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    return AudioData.class;
                }
                break;
            }
            case -1850459313: {
                byte key = (byte) (57 - TextUtils.indexOf("", "", 0, 0));
                // SystemClock.uptimeMillis is positive on a running device, so the sign expression
                // gives 1 and the decoded length is 6.
                long uptimeMillis = SystemClock.uptimeMillis();
                if (className.equals(decodePairs("", key,
                        7 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                    return Reward.class;
                }
                break;
            }
            case -1766129765: {
                // AudioTrack.getMaxVolume returns 1.0, so the sign term is 1 and the key is 15.
                // Color.blue(0) is 0, so the decoded name is 15 chars long.
                float maxVolume = AudioTrack.getMaxVolume();
                if (className.equals(decodePairs("",
                        (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14), 15 - Color.blue(0))
                        .intern())) {
                    return MyTargetVersion.class;
                }
                break;
            }
            case -1282477456: {
                // getThreadPriority returns a value in -20..19. Adding 20 and shifting right by 6
                // therefore gives 0, and the key is 93.
                if (className.equals(decodePairs("",
                        (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 93),
                        TextUtils.getOffsetAfter("", 0) + 15).intern())) {
                    return MyTargetManager.class;
                }
                break;
            }
            case -958537051: {
                if (className.equals(decryptString(1706428218 - MotionEvent.axisFromString(""),
                        "",
                        "", (char) TextUtils.getTrimmedLength("")).intern())) {
                    return VideoData.class;
                }
                break;
            }
            case -609786639: {
                if (className.equals(decodePairs("",
                        (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 54),
                        (ViewConfiguration.getTapTimeout() >> 16) + 10).intern())) {
                    return RewardedAd.class;
                }
                break;
            }
            case -498709917: {
                // View.getDefaultSize(0, 0) and makeMeasureSpec(0, 0) both yield 0, so this name
                // is decrypted with seed 0 and multiplier 0.
                if (className.equals(decryptString(View.getDefaultSize(0, 0),
                        "",
                        "",
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    return InterstitialAd.InterstitialAdListener.class;
                }
                break;
            }
            case -393802555: {
                if (className.equals(decodePairs("",
                        (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 119),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18).intern())) {
                    int matched = rotationIndex + 39;
                    rotationSeed = matched % 128;
                    return matched % 2 == 0 ? null : RewardedAd.RewardedAdListener.class;
                }
                break;
            }
            case 65555862: {
                if (className.equals(decodePairs("",
                        (byte) ((android.os.Process.myTid() >> 22) + 82),
                        MotionEvent.axisFromString("") + 21).intern())) {
                    return MyTargetView.MyTargetViewListener.class;
                }
                break;
            }
            case 320151695: {
                if (className.equals(decryptString(Color.blue(0),
                        "",
                        "",
                        (char) (51973 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .intern())) {
                    int matched = rotationIndex + 93;
                    rotationSeed = matched % 128;
                    int matchedParity = matched % 2;
                    return InterstitialAd.class;
                }
                break;
            }
            case 421929408: {
                if (className.equals(decryptString(Drawable.resolveOpacity(0, 0),
                        "",
                        "",
                        (char) (TextUtils.indexOf("", "", 0, 0) + 46918))
                        .intern())) {
                    return BaseInterstitialAd.class;
                }
                break;
            }
            case 448638071: {
                byte key = (byte) (21
                        - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (className.equals(decodePairs("",
                        key,
                        13 - (elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                    return CustomParams.class;
                }
                break;
            }
            case 487251537: {
                if (className.equals(decryptString(ViewConfiguration.getEdgeSlop() >> 16,
                        "",
                        "",
                        (char) (53904
                                - (ViewConfiguration.getTapTimeout() >> 16)))
                        .intern())) {
                    int matched = rotationSeed + 11;
                    rotationIndex = matched % 128;
                    int matchedParity = matched % 2;
                    return MyTargetActivity.ActivityEngine.class;
                }
                break;
            }
            case 544598087: {
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the key is 17.
                // lastIndexOf on an empty string gives -1, so the length is 37.
                if (className.equals(decodePairs("",
                        (byte) (Color.rgb(0, 0, 0) + 16777233),
                        36 - TextUtils.lastIndexOf("", '0', 0))
                        .intern())) {
                    return MyTargetActivity.class;
                }
                break;
            }
            case 1125320581: {
                if (className.equals(decryptString(164712707
                                - ImageFormat.getBitsPerPixel(0),
                        "",
                        "",
                        (char) View.getDefaultSize(0, 0))
                        .intern())) {
                    return ImageData.class;
                }
                break;
            }
            case 1146816194: {
                if (className.equals(decryptString(Color.green(0),
                        "",
                        "",
                        (char) Color.argb(0, 0, 0, 0)).intern())) {
                    return MyTargetView.class;
                }
                break;
            }
            case 1413638316: {
                if (className.equals(decodePairs("",
                        (byte) (ExpandableListView.getPackedPositionChild(0L)
                                + 99),
                        15
                                - TextUtils.lastIndexOf("", '0', 0, 0))
                        .intern())) {
                    // A second hash and name also lead here, so two different names resolve to
                    // MyTargetActivity.class.
                    return MyTargetActivity.class;
                }
                break;
            }
            case 1955824356: {
                if (className.equals(decryptString(ViewConfiguration.getScrollBarSize()
                                >> 8,
                        "",
                        "",
                        (char) ((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 17641)).intern())) {
                    return MyTargetView.AdSize.class;
                }
                break;
            }
            case 1982630644: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The seed is the sign of the process CPU time minus 1. That is 0 once the process
                // has used at least one millisecond of CPU, and -1 otherwise.
                if (className.equals(decryptString((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) - 1,
                        "",
                        "",
                        (char) (Color.argb(0, 0, 0, 0) + 53943))
                        .intern())) {
                    int matched = rotationSeed + 123;
                    rotationIndex = matched % 128;
                    int matchedParity = matched % 2;
                    return BaseAd.class;
                }
                break;
            }
            case 2040577055: {
                int indexOf = TextUtils.indexOf("", "");
                float length = PointF.length(0.0F, 0.0F);
                // indexOf of an empty string in an empty string is 0, and the length of a zero
                // vector is 0. So the seed is 0 and the multiplier is 19132.
                if (className.equals(decryptString(indexOf,
                        "",
                        "",
                        (char) (19132 - (length > 0.0F ? 1
                                : length == 0.0F ? 0 : -1))).intern())) {
                    int matched = rotationIndex + 41;
                    rotationSeed = matched % 128;
                    int matchedParity = matched % 2;
                    return MyTargetConfig.class;
                }
                break;
            }
        }

        // Names with no case, and hash matches whose text differs, both end here with null.
        return null;
    }

    @Override
    public final Map<String, Function> getFunctions() {
        // A new map is built on each call. It holds one entry, whose key is a decrypted name and
        // whose value is a fresh RewardTypeHandler.
        HashMap<String, Function> handlers = new HashMap<>();
        handlers.put(decryptString(591440034 - KeyEvent.keyCodeFromString(""),
                "",
                "", (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 27169)).intern(),
                new RewardTypeHandler());
        int counter = rotationSeed + 81;
        rotationIndex = counter % 128;
        int parity = counter % 2;
        return handlers;
    }

    /**
     * Reads the public type field directly. A null reward throws NullPointerException before the
     * second counter update.
     */
    public static String getRewardType(Reward reward) {
        int counter = rotationIndex + 81;
        rotationSeed = counter % 128;
        int zero1 = counter % 2;
        String type = reward.type;
        int counter2 = rotationIndex + 119;
        rotationSeed = counter2 % 128;
        int zero2 = counter2 % 2;
        return type;
    }

    public static String decodePairs(String str, byte key, int size) {
        // str supplies the encoded characters, and size sets the output length, so str must hold
        // at least size characters.
        char[] charArray = str.toCharArray();
        // All scratch values live in static DecodeState2 fields. Holding its lock for the whole
        // call keeps concurrent decodes from overwriting each other's index, pair and grid
        // positions.
        synchronized (DecodeState2.lock) {
            // Results come from this table at row*6+column, so it must cover the largest cell
            // number the input can produce.
            char[] table = keyTable;
            char[] decoded = new char[size];

            // Обработка нечетной длины
            if (size % 2 != 0) {
                size--;
                decoded[size] = (char) (charArray[size] - key);
            }

            if (size > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < size) {
                    DecodeState2.first = charArray[DecodeState2.index];
                    DecodeState2.second = charArray[DecodeState2.index + 1];

                    // Two equal characters are not placed in the grid; each is only shifted down
                    // by key.
                    if (DecodeState2.first == DecodeState2.second) {
                        decoded[DecodeState2.index] = (char) (DecodeState2.first - key);
                        decoded[DecodeState2.index + 1] = (char) (DecodeState2.second - key);
                    } else {
                        // Each character is a cell number in a six-column grid, so char 20 is row
                        // 3, column 2.
                        DecodeState2.firstRow = DecodeState2.first / 6;
                        DecodeState2.firstCol = DecodeState2.first % 6;
                        DecodeState2.secondRow = DecodeState2.second / 6;
                        DecodeState2.secondCol = DecodeState2.second % 6;

                        if (DecodeState2.firstCol == DecodeState2.secondCol) {
                            // Same column: both cells move up one row. Adding 6 before the modulo
                            // wraps row 0 to row 5.
                            DecodeState2.firstRow = (DecodeState2.firstRow + 6 - 1) % 6;
                            DecodeState2.secondRow = (DecodeState2.secondRow + 6 - 1) % 6;
                            int pos1 = DecodeState2.firstRow * 6 + DecodeState2.firstCol;
                            int pos2 = DecodeState2.secondRow * 6 + DecodeState2.secondCol;
                            decoded[DecodeState2.index] = table[pos1];
                            decoded[DecodeState2.index + 1] = table[pos2];
                        } else if (DecodeState2.firstRow == DecodeState2.secondRow) {
                            // Same row: both cells move left one column, wrapping column 0 to
                            // column 5.
                            DecodeState2.firstCol = (DecodeState2.firstCol + 6 - 1) % 6;
                            DecodeState2.secondCol = (DecodeState2.secondCol + 6 - 1) % 6;
                            int pos1 = DecodeState2.firstRow * 6 + DecodeState2.firstCol;
                            int pos2 = DecodeState2.secondRow * 6 + DecodeState2.secondCol;
                            decoded[DecodeState2.index] = table[pos1];
                            decoded[DecodeState2.index + 1] = table[pos2];
                        } else {
                            // Different row and column: each keeps its row and takes the other's
                            // column. For example, 8 (row 1, col 2) and 27 (row 4, col 3) read
                            // table[9] and table[26].
                            int pos1 = DecodeState2.firstRow * 6 + DecodeState2.secondCol;
                            int pos2 = DecodeState2.secondRow * 6 + DecodeState2.firstCol;
                            decoded[DecodeState2.index] = table[pos1];
                            decoded[DecodeState2.index + 1] = table[pos2];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            return new String(decoded);
        }
    }

    /**
     * Generates a keystream from key, seed and multiplier and XORs it, plus the constant 10133,
     * into data. The stream never depends on data, so running the output through again with the
     * same arguments restores the input.
     */
    public static String decryptString(int seed, String data, String key, char multiplier) {
        char[] ctrInitial = "".toCharArray();
        char[] keyArray = key.toCharArray();
        char[] input = data.toCharArray();

        synchronized (CipherState.lock) {
            // key and the initial counter are cloned, so stream updates never change them. The
            // shared statics CipherState.index and lastValue are guarded by CipherState.lock.
            char[] keyStream = keyArray.clone();
            char[] ctrCopy = ctrInitial.clone();

            // The char arithmetic is done in int. The largest product plus counter,
            // 65535*32718+65535 = 2,144,239,665, stays below Integer.MAX_VALUE, so no step
            // overflows before the modulo and division.
            final char MOD = 65535;
            char factor = (char) 32718;
            // multiplier is mixed into key word 0 and seed is added to counter word 2. The loop
            // indexes both arrays modulo 4, so each needs at least four elements.
            keyStream[0] = (char) (multiplier ^ keyStream[0]);
            ctrCopy[2] += (char) seed;

            int length = input.length;
            char[] result = new char[length];

            CipherState.index = 0;
            while (CipherState.index < length) {
                int current = CipherState.index;
                int ctrPos = (current + 2) % 4;
                int rotation = (current + 3) % 4;

                // Step i reads key word i%4 and counter word (i+2)%4. For example, i = 0 reads
                // words 0 and 2 and writes word 3, while i = 1 reads words 1 and 3 and writes word
                // 0.
                char next = CipherState.lastValue = (char) ((keyStream[current % 4] * factor + ctrCopy[ctrPos]) % MOD);
                // The carry into counter word (i+3)%4 uses key word (i+3)%4 before the next line
                // overwrites it, so this order must be kept.
                ctrCopy[rotation] = (char) ((keyStream[rotation] * factor + ctrCopy[ctrPos]) / MOD);
                keyStream[rotation] = next;

                int pos = CipherState.index;
                // keyStream[rotation] already holds next here, so each output char is the input
                // char XOR next XOR 10133.
                result[pos] = (char) (input[pos] ^ keyStream[rotation] ^ 10133);
                CipherState.index = pos + 1;
            }
            return new String(result);
        }
    }

    /**
     * Partner of rotationSeed. Each update in the shown code adds a constant to one counter and
     * stores the sum modulo 128 in the other.
     */
    public static int rotationIndex;

    /**
     * The grid that decodePairs reads, indexed by row*6+column.
     */
    public static char[] keyTable = {};
}
