/*
 * Connects the ad quality engine to the FiveAd SDK: getFunctions registers eleven Function objects
 * under names decoded at run time, findClass maps decoded class names to FiveAd SDK classes, and
 * getVersion reports the SDK version. Each Function casts its arguments and calls one of the
 * static wrappers here, which call the matching FiveAd method. Every wrapper and every Function
 * advances the shared static counters primaryState and secondaryState without synchronization, so
 * results of branch checks depend on call order across all of them. Both decoders keep their
 * position in shared static scratch fields and hold a lock while they run.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.Map;

public final class FiveAdAdapter extends AdapterBase {
    // State counters that drive the opaque branch checks below.
    public static int primaryState;
    /**
     * Starts at 1 while primaryState starts at 0; each update stores a sum modulo 128, so both
     * stay in 0..127 as long as the sums stay non-negative.
     */
    public static int secondaryState = 1;
    /**
     * Lookup table for decodeString, indexed by a signed byte plus the depth, so it must cover
     * every index the encoded bytes can produce.
     */
    public static char[] charTable = {};
    /**
     * Round keys for decodeInts: entries 0..15 are used by the rounds and 16 and 17 at the end, so
     * at least 18 are needed; each call works on a clone, so this field is never changed by
     * reverseWords.
     */
    public static int[] keyTable = {};

    // Decodes an encoded string by reversing its bytes and looking each one up in the character table.
    public static String decodeString(int depth, String source) {
        try {
            // getBytes with a charset name can throw UnsupportedEncodingException; the catch
            // passes it to rethrow so this method needs no throws clause.
            byte[] bytes = source.getBytes("");
            String result;
            // ByteState.length and ByteState.index are static and shared, so the whole loop runs
            // under ByteState.lock; without it two decodes would overwrite each other's position.
            synchronized (ByteState.lock) {
                char[] table = charTable;
                int len = bytes.length;
                ByteState.length = len;
                char[] chars = new char[len];
                ByteState.index = 0;
                while (ByteState.index < ByteState.length) {
                    int i = ByteState.index;
                    // Bytes are read from the end: for a 3-byte input chars[0] comes from bytes[2]
                    // and chars[2] from bytes[0]. Since bytes are signed the index ranges from
                    // depth - 128 to depth + 127, and each table value minus 145 becomes the
                    // output char.
                    int offset = table[bytes[ByteState.length - 1 - ByteState.index] + depth];
                    chars[i] = (char) (offset - 145);
                    ByteState.index = i + 1;
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Decodes an encoded string from pairs of ints with a 16-round block cipher using the key table.
    public static String decodeInts(int[] encoded, int length) {
        // CipherUtil's static fields hold the block position and both 32-bit halves, so the lock
        // keeps concurrent calls from mixing their blocks.
        synchronized (CipherUtil.lock) {
            char[] buf = new char[4];
            // Each int yields two 16-bit chars, so n ints give 2n chars; encoded.length must be
            // even because every block reads encoded[i] and encoded[i + 1].
            char[] out = new char[encoded.length << 1];
            int[] keys = (int[]) keyTable.clone();
            CipherUtil.blockSize = 0;
            while (CipherUtil.blockSize < encoded.length) {
                // The two ints of a block are cut into four chars and rejoined as two 32-bit
                // halves, keyLength as the left half and roundCount as the right.
                buf[0] = (char) (encoded[CipherUtil.blockSize] >> 16);
                buf[1] = (char) encoded[CipherUtil.blockSize];
                buf[2] = (char) (encoded[CipherUtil.blockSize + 1] >> 16);
                buf[3] = (char) encoded[CipherUtil.blockSize + 1];
                CipherUtil.keyLength = (buf[0] << 16) + buf[1];
                CipherUtil.roundCount = (buf[2] << 16) + buf[3];
                CipherUtil.reverseWords(keys);
                // Each round XORs the left half with keys[r], mixes it through substituteWord into
                // the right half, then swaps the halves.
                for (int r = 0; r < 16; r++) {
                    CipherUtil.keyLength ^= keys[r];
                    CipherUtil.roundCount = (CipherUtil.substituteWord(CipherUtil.keyLength) ^ CipherUtil.roundCount);
                    int t = CipherUtil.keyLength;
                    CipherUtil.keyLength = CipherUtil.roundCount;
                    CipherUtil.roundCount = t;
                }
                // Undoes the swap of the last round before the two final keys are XORed in,
                // keys[16] into the right half and keys[17] into the left.
                int t2 = CipherUtil.keyLength;
                CipherUtil.keyLength = CipherUtil.roundCount;
                CipherUtil.roundCount = t2;
                CipherUtil.roundCount ^= keys[16];
                CipherUtil.keyLength ^= keys[17];
                buf[0] = (char) (CipherUtil.keyLength >>> 16);
                buf[1] = (char) CipherUtil.keyLength;
                buf[2] = (char) (CipherUtil.roundCount >>> 16);
                buf[3] = (char) CipherUtil.roundCount;
                CipherUtil.reverseWords(keys);
                // blockSize moves 2 ints per block while the output moves 4 chars, so the block
                // starting at encoded[2] fills out[4] to out[7].
                out[CipherUtil.blockSize << 1] = buf[0];
                out[(CipherUtil.blockSize << 1) + 1] = buf[1];
                out[(CipherUtil.blockSize << 1) + 2] = buf[2];
                out[(CipherUtil.blockSize << 1) + 3] = buf[3];
                CipherUtil.blockSize += 2;
            }
            // Only the first length chars are kept; length must not exceed 2 * encoded.length or
            // the String constructor throws IndexOutOfBoundsException.
            return new String(out, 0, length);
        }
    }

    public FiveAdAdapter(String str) {
        super(str);
    }

    @Override
    public final Map<String, Function> getFunctions() {
        // Keys come from the two decoders and are interned; if two keys came out equal, the later
        // put would replace the earlier Function.
        Map<String, Function> hashMap = new HashMap<>();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // decodeString keys use depth 127 plus a term from a platform call; here
        // complexToFraction(0, 0, 0) returns 0, its sign is 0, and the depth stays 127.
        hashMap.put(decodeString((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127, "").intern(), new AppIdGetter());
        hashMap.put(decodeString(View.getDefaultSize(0, 0) + 127, "").intern(), new SlotIdGetter());
        // decodeInts keys take their output length from a constant plus a platform term, here 21
        // plus the double-tap timeout shifted right by 16 bits.
        hashMap.put(decodeInts(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 21).intern(), new FiveAdTagGetter());
        hashMap.put(decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 127, "").intern(), new CreativeTypeGetter());
        hashMap.put(decodeInts(new int[]{}, 29 - Gravity.getAbsoluteGravity(0, 0)).intern(), new AdParameterGetter());
        hashMap.put(decodeInts(new int[]{}, KeyEvent.normalizeMetaState(0) + 26).intern(), new ListenerGetter());
        hashMap.put(decodeString(127 - Gravity.getAbsoluteGravity(0, 0), "").intern(), new SetListenerAction());
        hashMap.put(decodeString((android.os.Process.myPid() >> 22) + 127, "").intern(), new SingletonGetter());
        hashMap.put(decodeString(127 - TextUtils.indexOf("", "", 0, 0), "").intern(), new AdvertiserNameGetter());
        hashMap.put(decodeInts(new int[]{}, TextUtils.getOffsetAfter("", 0) + 15).intern(), new SetLoadListenerAction());
        hashMap.put(decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, "").intern(), new SetViewEventListenerAction());
        // This counter step runs after the map is complete, so it changes none of the returned
        // entries.
        int step = primaryState + 83;
        secondaryState = step % 128;
        int parity = step % 2;
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        // classIndex starts at 1, so a name matching the 1942443945 case, which leaves it
        // untouched, resolves to CreativeType.
        int classIndex = 1;
        // The hashCode switch picks a candidate, and the equals check in each case turns away
        // other strings with the same hash by setting classIndex to -1.
        switch (str.hashCode()) {
            case -962125644: {
                if (!str.equals(decodeString(127 - View.MeasureSpec.getSize(0), "").intern())) {
                    classIndex = -1;
                    break;
                }
                // With secondaryState at its initial 1 the step is 40, even, so classIndex becomes
                // 12 and FiveAdViewEventListener is returned.
                int step = secondaryState + 39;
                primaryState = step % 128;
                classIndex = step % 2 != 0 ? 30 : 12;
                break;
            }
            case -939888073:
                if (str.equals(decodeString(Color.argb(0, 0, 0, 0) + 127, "").intern())) {
                    classIndex = 2;
                    break;
                }
                classIndex = -1;
                break;
            case -853874964:
                if (str.equals(decodeString(TextUtils.getOffsetBefore("", 0) + 127, "").intern())) {
                    classIndex = 5;
                    break;
                }
                classIndex = -1;
                break;
            case -624329424:
                if (str.equals(decodeString(127 - (ViewConfiguration.getTapTimeout() >> 16), "").intern())) {
                    classIndex = 3;
                    break;
                }
                classIndex = -1;
                break;
            case -189625759:
                if (str.equals(decodeInts(new int[]{}, 18 - Drawable.resolveOpacity(0, 0)).intern())) {
                    classIndex = 7;
                    break;
                }
                classIndex = -1;
                break;
            case -6611420: {
                if (!str.equals(decodeInts(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 15).intern())) {
                    classIndex = -1;
                    break;
                }
                int step = primaryState + 75;
                secondaryState = step % 128;
                int parity = step % 2;
                classIndex = 6;
                break;
            }
            case 636996201: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (!str.equals(decodeString(127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "").intern())) {
                    classIndex = -1;
                    break;
                }
                classIndex = 8;
                break;
            }
            case 890103511:
                if (!str.equals(decodeInts(new int[]{}, 35 - Color.alpha(0)).intern())) {
                    classIndex = -1;
                    break;
                }
                classIndex = 4;
                break;
            case 1252059573: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (!str.equals(decodeString((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128, "").intern())) {
                    classIndex = -1;
                    break;
                }
                classIndex = 9;
                break;
            }
            case 1508614908:
                if (str.equals(decodeString(127 - View.combineMeasuredStates(0, 0), "").intern())) {
                    classIndex = 10;
                    break;
                }
                classIndex = -1;
                break;
            case 1835584239:
                if (str.equals(decodeString(127 - View.getDefaultSize(0, 0), "").intern())) {
                    classIndex = 11;
                    break;
                }
                classIndex = -1;
                break;
            case 1942443945:
                if (str.equals(decodeInts(new int[]{}, 11 - TextUtils.lastIndexOf("", '0')).intern())) {
                    break;
                }
                classIndex = -1;
                break;
            case 2104624789: {
                if (str.equals(decodeString(View.MeasureSpec.getSize(0) + 127, "").intern())) {
                    int step = primaryState + 83;
                    secondaryState = step % 128;
                    int parity = step % 2;
                    classIndex = 0;
                    break;
                }
                classIndex = -1;
                break;
            }
            default:
                classIndex = -1;
                break;
        }
        // Indices 3 and 4 both give FiveAdCustomLayout, so two distinct names resolve to the same
        // class.
        switch (classIndex) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            // Reached for -1, meaning no name matched, and for any index without a case; the
            // returning path yields null, so callers must handle a missing class.
            default: {
                int step = secondaryState + 11;
                primaryState = step % 128;
                if (step % 2 != 0) {
                    try {
                        int trap = 59 / 0;
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return null;
            }
        }
    }

    /**
     * Wrappers that take an ad object call it directly, so a null argument fails at the FiveAd
     * call; the counter steps around the call do not change the value returned.
     */
    public static String getAdTag(FiveAdInterface fiveAdInterface) {
        int step = primaryState + 11;
        secondaryState = step % 128;
        int parity = step % 2;
        String fiveAdTag = fiveAdInterface.getFiveAdTag();
        int nextStep = primaryState + 25;
        secondaryState = nextStep % 128;
        int nextParity = nextStep % 2;
        return fiveAdTag;
    }

    public static String getAdParameter(FiveAdInterface fiveAdInterface) {
        // From primaryState 0 the step is 51, odd, so the parameter string is returned.
        int step = primaryState + 51;
        secondaryState = step % 128;
        if (step % 2 != 0) {
            return fiveAdInterface.getAdParameter();
        }
        fiveAdInterface.getAdParameter();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static String getSlotId(FiveAdInterface fiveAdInterface) {
        int step = primaryState + 55;
        secondaryState = step % 128;
        int parity = step % 2;
        String slotId = fiveAdInterface.getSlotId();
        int nextStep = primaryState + 29;
        secondaryState = nextStep % 128;
        int nextParity = nextStep % 2;
        return slotId;
    }

    public static CreativeType getCreativeType(FiveAdInterface fiveAdInterface) {
        int step = secondaryState + 27;
        primaryState = step % 128;
        int parity = step % 2;
        CreativeType creativeType = fiveAdInterface.getCreativeType();
        int nextStep = primaryState + 97;
        secondaryState = nextStep % 128;
        int nextParity = nextStep % 2;
        return creativeType;
    }

    public static FiveAdListener getListener(FiveAdInterface fiveAdInterface) {
        int step = primaryState + 57;
        secondaryState = step % 128;
        int parity = step % 2;
        FiveAdListener listener = fiveAdInterface.getListener();
        int nextStep = primaryState + 3;
        secondaryState = nextStep % 128;
        int nextParity = nextStep % 2;
        return listener;
    }

    /**
     * Takes no argument and returns FiveAd.getSingleton(); from primaryState 0 the step is 117,
     * and nextStep 117 + 89 = 206 sets primaryState to 78.
     */
    public static FiveAd getSingleton() {
        int step = primaryState + 117;
        secondaryState = step % 128;
        int parity = step % 2;
        FiveAd singleton = FiveAd.getSingleton();
        int nextStep = secondaryState + 89;
        primaryState = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                int trap = 26 / 0;
                return singleton;
            } catch (Throwable e) {
                throw e;
            }
        }
        return singleton;
    }

    public static String getAppId(FiveAdConfig fiveAdConfig) {
        int step = secondaryState + 87;
        primaryState = step % 128;
        int parity = step % 2;
        // Reads the public appId field of the config rather than calling a method; the counter
        // writes around it touch only primaryState.
        String str = fiveAdConfig.appId;
        int nextStep = secondaryState + 3;
        primaryState = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    /**
     * Installs the load listener first and only then checks the counters, so the listener is set
     * whichever branch follows.
     */
    public static void setLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        int step = secondaryState + 65;
        primaryState = step % 128;
        int parity = step % 2;
        fiveAdInterface.setLoadListener(fiveAdLoadListener);
        int nextStep = primaryState + 73;
        secondaryState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        try {
            int trap = 56 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static String getAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        int step = secondaryState + 57;
        primaryState = step % 128;
        int parity = step % 2;
        String advertiserName = fiveAdCustomLayout.getAdvertiserName();
        int nextStep = primaryState + 47;
        secondaryState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return advertiserName;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The listener is set before nextStep is checked; nextStep reads secondaryState, which this
     * method does not write.
     */
    public static void setListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        int step = secondaryState + 75;
        primaryState = step % 128;
        int parity = step % 2;
        fiveAdInterface.setListener(fiveAdListener);
        int nextStep = secondaryState + 55;
        primaryState = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * From secondaryState 1 the call sets primaryState to 8, and nextStep 8 + 3 = 11 is odd, so
     * the method returns normally.
     */
    public static void setViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        int step = secondaryState + 7;
        primaryState = step % 128;
        int parity = step % 2;
        fiveAdInterface.setViewEventListener(fiveAdViewEventListener);
        int nextStep = primaryState + 3;
        secondaryState = nextStep % 128;
        if (nextStep % 2 != 0) {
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
        int step = primaryState + 27;
        secondaryState = step % 128;
        int parity = step % 2;
        // Reports the FiveAd SDK version string as the adapter version; from primaryState 0,
        // nextStep is 67, odd, so the string is returned.
        String sdkSemanticVersion = FiveAd.getSdkSemanticVersion();
        int nextStep = primaryState + 67;
        secondaryState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return sdkSemanticVersion;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The generic throw lets a checked Throwable leave without a throws clause, since T is
     * inferred as an unchecked type at the call; the RuntimeException return type lets callers
     * write throw rethrow(th) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
