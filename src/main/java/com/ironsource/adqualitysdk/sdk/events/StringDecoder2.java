/*
 * Holds strings computed once at class load, plus the two routines that produce them.
 * decodeWithTable maps bytes through charTable under ByteState's lock. decodeXor undoes a keyed
 * XOR under XorDecodeState's lock, the same lock SafeRunnable.decodeText takes, so decoding in
 * either class runs one call at a time. The static initializer fills decodedString1 to
 * decodedString55 in order, choosing each call's offset or seed from a platform call. Other
 * classes, such as EventBroadcaster, read the results.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class StringDecoder2 {
    /**
     * Lookup table for decodeWithTable. It is public and not final, so whatever array it holds at
     * call time decides every table-decoded result.
     */
    public static char[] charTable = {};
    /**
     * Set exactly once, by the static initializer below; EventBroadcaster uses decodedString46 as
     * its Intent extra key.
     */
    public static String decodedString1;
    public static String decodedString2;
    public static String decodedString3;
    public static String decodedString4;
    public static String decodedString5;
    public static String decodedString6;
    public static String decodedString7;
    public static String decodedString8;
    public static String decodedString9;
    public static String decodedString10;
    public static String decodedString11;
    public static String decodedString12;
    public static String decodedString13;
    public static String decodedString14;
    public static String decodedString15;
    public static String decodedString16;
    public static String decodedString17;
    public static String decodedString18;
    public static String decodedString19;
    public static String decodedString20;
    public static String decodedString21;
    public static String decodedString22;
    public static String decodedString23;
    public static String decodedString24;
    public static String decodedString25;
    public static String decodedString26;
    public static String decodedString27;
    public static String decodedString28;
    public static String decodedString29;
    public static String decodedString30;
    public static String decodedString31;
    public static String decodedString32;
    public static String decodedString33;
    public static String decodedString34;
    public static String decodedString35;
    public static String decodedString36;
    public static String decodedString37;
    public static String decodedString38;
    public static String decodedString39;
    public static String decodedString40;
    public static String decodedString41;
    public static String decodedString42;
    public static String decodedString43;
    public static String decodedString44;
    public static String decodedString45;
    public static String decodedString46;
    public static String decodedString47;
    public static String decodedString48;
    public static String decodedString49;
    public static String decodedString50;
    public static String decodedString51;
    public static String decodedString52;
    public static String decodedString53;
    public static String decodedString54;
    public static String decodedString55;
    /**
     * Not assigned anywhere in this class, so these hold null until other code sets them.
     */
    public static String KEY_AD_UNIT;
    public static String KEY_AD_UNIT_NAME;
    public static String KEY_NETWORK;
    public static String KEY_PLACEMENT;
    public static String KEY_TAGS;
    public static String KEY_EXTRAS;
    public static String primaryValueKey;
    public static String secondaryValueKey;
    public static String namesKey;
    public static String tagsKey;
    public static String eventsKey;
    public static String urlsKey;
    public static String errorsKey;
    public static String targetKey;
    public static String payloadKey;

    public StringDecoder2() {
    }

    // Maps each byte of the input, read back to front, through the char table.
    public static String decodeWithTable(int offset, String encoded) {

        byte[] bytes;
        try {
            // The charset name passed here decides how encoded becomes bytes.
            // UnsupportedEncodingException is checked, so it is rethrown unchanged through
            // sneakyThrow instead of being declared.
            bytes = encoded.getBytes("");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

        // The length and index counters live in ByteState rather than in locals, so only the lock
        // stops two threads from overwriting each other's loop position.
        synchronized(ByteState.lock) {
            char[] table = charTable;
            ByteState.length = bytes.length;
            char[] chars = new char[ByteState.length];
            ByteState.index = 0;

            while(ByteState.index < ByteState.length) {
                // Output is built back to front: with three bytes, chars[0] comes from bytes[2]
                // and chars[2] from bytes[0]. Bytes are signed, so the offset shifts each one into
                // the table; with offset 127, a byte of 3 reads table[130], and 111 is subtracted
                // from that char.
                chars[ByteState.index] = (char)(table[offset + bytes[ByteState.length - 1 - ByteState.index]] - 111);
                ++ByteState.index;
            }

            return new String(chars);
        }
    }

    // The first four chars of the transformed input form the key for the rest.
    public static String decodeXor(String encoded, int seed) {
        char[] chars = encoded.toCharArray();

        synchronized(XorDecodeState.lock) {
            // The key loop below reads the output of transform, not the raw input, so the seed
            // affects both the key chars and the body.
            chars = XorDecodeState.transform(2829509216513907161L, chars, seed);
            XorDecodeState.step = 4;

            while(XorDecodeState.step < chars.length) {
                XorDecodeState.index = XorDecodeState.step - 4;
                int position = XorDecodeState.step;
                int keyIndex = XorDecodeState.step % 4;
                int index = XorDecodeState.index;
                // For a six-char array, position 4 XORs with key chars[0] and index 0, so the
                // multiplied term is 0. Position 5 XORs with chars[1] and index 1, so the whole
                // constant is XORed in, and the cast to char keeps only its low 16 bits.
                chars[position] = (char)(int)((long)(chars[position] ^ chars[keyIndex]) ^ 2829509216513907161L * (long)index);
                ++XorDecodeState.step;
            }

            return new String(chars, 4, chars.length - 4);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original throwable propagates as is. The RuntimeException return type lets callers write
        // throw sneakyThrow(e), ending that branch for the compiler.
        throw (T) thrown;
    }

    static {
        // Runs once, the first time the class is used, for example when EventBroadcaster reads
        // decodedString46. Each result is interned, so equal strings share one instance.
        decodedString1 = decodeXor("", 1 - Color.red(0)).intern();
        decodedString2 = decodeWithTable(127 + ExpandableListView.getPackedPositionType(0L), "").intern();
        // Color.rgb packs alpha 255 into the top byte, so black is 0xFF000000, which is -16777216;
        // the offset becomes 16777343 - 16777216 = 127.
        decodedString3 = decodeWithTable(16777343 + Color.rgb(0, 0, 0), "").intern();
        decodedString4 = decodeXor("", 1 - View.MeasureSpec.getSize(0)).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The nested comparison folds the reading into -1, 0 or 1 before adding it to 126. For
        // example, a reading of 5 ms gives 1 and offset 127, and -1 gives 0 and offset 126.
        decodedString5 = decodeWithTable(126 + (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)), "").intern();
        decodedString6 = decodeXor("", -TextUtils.indexOf("", '0')).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        decodedString7 = decodeWithTable(126 + (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)), "").intern();
        decodedString8 = decodeXor("", 1 + KeyEvent.keyCodeFromString("")).intern();
        decodedString9 = decodeWithTable(127 - KeyEvent.normalizeMetaState(0), "").intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The seed is just the sign of the uptime reading: -1, 0 or 1.
        decodedString10 = decodeXor("", elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)).intern();
        decodedString11 = decodeWithTable(127 + TextUtils.indexOf("", "", 0), "").intern();
        // Shifting right by 24 gives 0 for any non-negative value below 16777216, so such sizes
        // leave the offset at 127.
        decodedString12 = decodeWithTable(127 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "").intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decodedString13 = decodeWithTable(126 + (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), "").intern();
        decodedString14 = decodeWithTable(128 + ImageFormat.getBitsPerPixel(0), "").intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length is a Euclidean length and never negative, so the comparison gives 0 or 1
        // and the offset is 127 or 126.
        decodedString15 = decodeWithTable(127 - (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)), "").intern();
        decodedString16 = decodeXor("", 1 - KeyEvent.keyCodeFromString("")).intern();
        decodedString17 = decodeWithTable(127 + KeyEvent.normalizeMetaState(0), "").intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decodedString18 = decodeXor("", elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)).intern();
        decodedString19 = decodeXor("", -ExpandableListView.getPackedPositionChild(0L)).intern();
        // Shifting the thread id right by 22 gives 0 for any id from 0 to 4194303, so such ids
        // give seed 1.
        decodedString20 = decodeXor("", 1 + (android.os.Process.myTid() >> 22)).intern();
        decodedString21 = decodeWithTable(127 - (android.os.Process.myPid() >> 22), "").intern();
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        // This comparison pivots on -1 rather than 0, so a reading of 0 ms already counts as
        // greater and gives seed 1.
        decodedString22 = decodeXor("", threadTimeMillis < -1L ? -1 : (threadTimeMillis == -1L ? 0 : 1)).intern();
        decodedString23 = decodeWithTable(128 + TextUtils.indexOf("", '0'), "").intern();
        decodedString24 = decodeWithTable(127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern();
        decodedString25 = decodeWithTable(127 - (KeyEvent.getMaxKeyCode() >> 16), "").intern();
        decodedString26 = decodeWithTable(127 + TextUtils.getCapsMode("", 0, 0), "").intern();
        decodedString27 = decodeWithTable(127 + View.resolveSize(0, 0), "").intern();
        decodedString28 = decodeWithTable(127 - (ViewConfiguration.getTapTimeout() >> 16), "").intern();
        long laterThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        decodedString29 = decodeXor("", laterThreadTimeMillis < -1L ? -1 : (laterThreadTimeMillis == -1L ? 0 : 1)).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        // The comparison result is added to 1, so the seed lies between 0 and 2.
        decodedString30 = decodeXor("", 1 + (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1))).intern();
        decodedString31 = decodeWithTable(127 - (ViewConfiguration.getTapTimeout() >> 16), "").intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodedString32 = decodeWithTable(127 - (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)), "").intern();
        decodedString33 = decodeWithTable(127 - (ViewConfiguration.getLongPressTimeout() >> 16), "").intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        decodedString34 = decodeXor("", 1 + (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1))).intern();
        decodedString35 = decodeWithTable(127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "").intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        decodedString36 = decodeXor("", scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)).intern();
        decodedString37 = decodeWithTable(127 + TextUtils.indexOf("", "", 0), "").intern();
        // The cast to byte keeps only the low 8 bits of the mask as a signed value, so the offset
        // lies between 0 and 255.
        decodedString38 = decodeWithTable(128 + (byte) KeyEvent.getModifierMetaStateMask(), "").intern();
        decodedString39 = decodeXor("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        decodedString40 = decodeXor("", -TextUtils.indexOf("", '0')).intern();
        decodedString41 = decodeXor("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern();
        decodedString42 = decodeWithTable(127 + (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decodedString43 = decodeXor("", globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)).intern();
        decodedString44 = decodeWithTable(127 + TextUtils.getOffsetBefore("", 0), "").intern();
        decodedString45 = decodeXor("", 1 + Color.alpha(0)).intern();
        // Addition binds tighter than the shift, so this is (20 + priority) >> 6. For example, a
        // priority of 10 gives 30 >> 6 = 0 and offset 127.
        decodedString46 = decodeWithTable(127 + (20 + android.os.Process.getThreadPriority(0) >> 6), "").intern();
        decodedString47 = decodeXor("", 1 + Color.red(0)).intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decodedString48 = decodeXor("", -(packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1))).intern();
        long laterZoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decodedString49 = decodeWithTable(128 - (laterZoomControlsTimeout < 0L ? -1 : (laterZoomControlsTimeout == 0L ? 0 : 1)), "").intern();
        decodedString50 = decodeWithTable(127 + (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern();
        decodedString51 = decodeXor("", 1 + (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
        // With Color.rgb(0, 0, 0) equal to -16777216, the seed is -16777215 + 16777216 = 1.
        decodedString52 = decodeXor("", -16777215 - Color.rgb(0, 0, 0)).intern();
        decodedString53 = decodeXor("", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
        decodedString54 = decodeWithTable(127 + (20 + android.os.Process.getThreadPriority(0) >> 6), "").intern();
        // This is the last assignment, so code that runs after class initialization completes sees
        // all 55 fields set.
        decodedString55 = decodeWithTable(127 - View.MeasureSpec.makeMeasureSpec(0, 0), "").intern();
    }
}
