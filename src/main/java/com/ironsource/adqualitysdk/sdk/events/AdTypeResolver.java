/*
 * Bridges the InMobi SDK into the AdapterBase framework. getFunctions hands out four handler
 * objects keyed by strings from decodeString and decodeBlocks. Each handler takes its first
 * argument and calls a static method here, which turns a string into an InMobi enum constant or
 * reads an AdContainer's data model. findClass turns a class name into an InMobi class through a
 * hash switch, an equals check and a second switch. The static Mode and Ciphertext counters are
 * shared with the handler classes and rewritten by many calls. Both string routines serialize on a
 * lock because their loop index lives in shared static state.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class AdTypeResolver extends AdapterBase {
    /**
     * Shared with the handler classes. Every write stores a sum modulo 128, so from its start of 0
     * it stays in 0..127 and the small constant additions never overflow.
     */
    public static int Mode;
    /**
     * Partner counter to Mode, starting at 1. Most methods read one counter, add a constant and
     * store the remainder modulo 128 in the other; for example, Mode 100 plus 93 gives 193, stored
     * as 65.
     */
    public static int Ciphertext = 1;

    /**
     * Maps an InMobi creative-type string to an AdUnit.AdCreativeType constant. The hash test is a
     * cheap filter and equals confirms the match, so a colliding string still ends at branch -1
     * and returns null. A null argument fails at hashCode with a NullPointerException.
     */
    public static Enum resolveCreativeType(String creativeType) {
        int counter = Mode + 93;
        Ciphertext = counter % 128;
        int parity = counter % 2;
        int hashCode = creativeType.hashCode();
        int branch = -1;
        // The nested hash tests act like a switch: -2102692847 leads to branch 2 (DISPLAY),
        // -1357644918 to branch 1 (VIDEO) and 235669401 to branch 0 (UNSUPPORTED_OR_UNKNOWN), each
        // only if equals also holds.
        if (hashCode != -2102692847) {
            if (hashCode != -1357644918) {
                if (hashCode == 235669401 && creativeType.equals(decodeString(-1 - ImageFormat.getBitsPerPixel(0),
                        "",
                        "", (char) (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    int nextCounter = Mode + 53;
                    Ciphertext = nextCounter % 128;
                    // Both parity outcomes set branch 0, so the chosen enum does not depend on the
                    // counter here.
                    if ((nextCounter % 2 == 0 ? 0 : 1) == 1) {
                        branch = 0;
                    } else {
                        branch = 0;
                    }
                }
            } else {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The 73/41 ternary stands for a boolean: 73 means the string matched and branch
                // becomes 1.
                if ((creativeType.equals(decodeBlocks("",
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22).intern()) ? 73 : 41)
                        == 73) {
                    int nextCounter = Mode + 111;
                    Ciphertext = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    branch = 1;
                }
            }
        } else if (creativeType.equals(decodeString(ViewConfiguration.getScrollBarSize() >> 8,
                "",
                "", (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
            branch = 2;
        }
        // Translates the branch number into the enum; -1, the no-match value, falls through to
        // null.
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    return null;
                }
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
            }
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
        }
        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
    }

    /**
     * Maps an InMobi markup-type string to an AdUnit.AdMarkupType constant with the same
     * hash-then-equals pattern. The lookup runs when Mode + 53 is odd; for example, Mode 0 gives
     * 53. Hash 556003820 yields AD_MARKUP_TYPE_INM_HTML, 556062505 yields INM_JSON and 1382961856
     * yields UNKNOWN.
     */
    public static Enum resolveMarkupType(String markupType) {
        int counter = Mode + 53;
        Ciphertext = counter % 128;
        if ((counter % 2 == 0 ? 35 : 4) == 4) {
            int hashCode = markupType.hashCode();
            // branch starts at 0 rather than -1, so every non-matching path must set -1
            // explicitly; only the 556003820 match keeps 0.
            int branch = 0;
            if (hashCode != 556003820) {
                if (hashCode != 556062505) {
                    if (hashCode == 1382961856
                            && markupType.equals(decodeBlocks("",
                            22 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        branch = 2;
                    } else {
                        branch = -1;
                    }
                } else if ((markupType.equals(decodeString(1712148388 - ExpandableListView.getPackedPositionChild(0L),
                        "",
                        "", (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())
                        ? 13 : 51) == 13) {
                    branch = 1;
                } else {
                    branch = -1;
                }
            } else {
                float maxVolume = AudioTrack.getMaxVolume();
                // The double negation cancels out, leaving a plain equals test. A match keeps
                // branch 0 and only advances Mode.
                if (!!markupType.equals(decodeString(1886603668 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        "",
                        "", (char) ExpandableListView.getPackedPositionType(0L)).intern())) {
                    int nextCounter = Ciphertext + 55;
                    Mode = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                } else {
                    branch = -1;
                }
            }
            // -1 returns null; 0, 1 and 2 pick HTML, JSON and UNKNOWN in that order.
            if (branch != 0) {
                if (branch != 1) {
                    if (branch != 2) {
                        return null;
                    }
                    return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
                }
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
            }
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
        }
        Objects.requireNonNull(markupType);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string with a keyed stream generator.
    public static String decodeString(int offset, String data, String key, char seed) {
        // Builds output the same length as data, where each character is the data character XOR a
        // key-stream character XOR 11994. The stream comes from a four-slot recurrence over
        // keyState, which is seeded from key with seed mixed into slot 0. The recurrence also uses
        // carryState, which has offset added to slot 2. Both arrays are clones, so the working
        // state never alters the source arrays.
        char[] state = "".toCharArray();
        char[] keyChars = key.toCharArray();
        char[] dataChars = data.toCharArray();
        // KeyStreamState.index and lastChar are static, so concurrent calls must hold this lock or
        // they would overwrite each other's position.
        synchronized (KeyStreamState.lock) {
            char[] keyState = (char[]) keyChars.clone();
            char[] carryState = (char[]) state.clone();
            // offset is cast to char before being added, so offsets that differ by 65536 give the
            // same stream.
            keyState[0] = (char) (seed ^ keyState[0]);
            carryState[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            KeyStreamState.index = 0;
            while (true) {
                int position = KeyStreamState.index;
                if (position >= length) {
                    return new String(result);
                }
                // At position p the step reads key slot p%4 and carry slot (p+2)%4, then writes
                // slot (p+3)%4, so each value it produces feeds a later step.
                int carryIndex = (position + 2) % 4;
                int targetIndex = (position + 3) % 4;
                // Worked step: with key slot value 2 and carry 3, 2*32718+3 = 65439, which is
                // below 65535, so next is 65439.
                char next = KeyStreamState.lastChar = (char) ((keyState[position % 4] * 32718 + carryState[carryIndex]) % 65535);
                // The new carry is the quotient by 65535 of the target slot's own product, taken
                // before the next statement overwrites that slot.
                carryState[targetIndex] = (char) ((keyState[targetIndex] * 32718 + carryState[carryIndex]) / 65535);
                keyState[targetIndex] = next;
                int current = KeyStreamState.index;
                // The 0L and 0 XOR terms change nothing. Only the key-stream char and 11994 alter
                // the data character, and the cast back to char keeps 16 bits.
                result[current] = (char) (int) (dataChars[current] ^ keyState[targetIndex] ^ 0L ^ 0 ^ 11994);
                KeyStreamState.index = current + 1;
            }
        }
    }

    // Decodes an obfuscated string two characters at a time with a TEA-like round function.
    public static String decodeBlocks(String data, int length) {
        // Walks the input two chars at a time and runs 16 rounds that subtract mixed values from
        // each half. It then keeps only the first length chars, so length must not exceed the
        // input length. Input is read in pairs, so its length is expected to be even.
        char[] input = data.toCharArray();
        // As in decodeString, the loop index is a static field, hence the lock.
        synchronized (BlockCipherState.lock) {
            char[] output = new char[input.length];
            BlockCipherState.index = 0;
            char[] block = new char[2];
            while (true) {
                int position = BlockCipherState.index;
                if (position >= input.length) {
                    return new String(output, 0, length);
                }
                block[0] = input[position];
                position++;
                block[1] = input[position];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Compound subtraction on a char narrows back to 16 bits, so each half wraps
                    // modulo 65536. Because + binds tighter than ^, each term is (value +
                    // constant) before the XORs.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + 45430 ^ (block[0] >>> 5) + 56360;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + 16351 ^ (block[1] >>> 5) + 61931;
                    // sum is an unmasked int: it goes 58224, then 17721, then -22782, and is
                    // narrowed only when the halves are assigned.
                    sum -= 40503;
                }
                int current = BlockCipherState.index;
                output[current] = block[0];
                output[current + 1] = block[1];
                BlockCipherState.index = current + 2;
            }
        }
    }

    /**
     * Maps an InMobi placement-type string to AdContainer.RenderingProperties.PlacementType. The
     * lookup runs when Ciphertext + 13 is even; for example, Ciphertext 1 gives 14. Hash
     * -1097819034 with a match yields PLACEMENT_TYPE_FULLSCREEN, and 1554700484 yields
     * PLACEMENT_TYPE_INLINE.
     */
    public static Enum resolvePlacementType(String placementType) {
        int counter = Ciphertext + 13;
        Mode = counter % 128;
        if (counter % 2 == 0) {
            int branch = -1;
            int hashCode = placementType.hashCode();
            if (hashCode != -1097819034) {
                if (hashCode == 1554700484 && placementType.equals(decodeString(-1125411798 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        "",
                        "", (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    branch = 0;
                }
            } else if ((placementType.equals(decodeBlocks("",
                    TextUtils.lastIndexOf("", '0', 0) + 26).intern()) ? 93 : 31) != 31) {
                int nextCounter = Mode + 1;
                Ciphertext = nextCounter % 128;
                int nextParity = nextCounter % 2;
                branch = 1;
            }
            // Branch 0 gives INLINE and 1 gives FULLSCREEN. Unmatched input takes the -1 path,
            // which returns null when Ciphertext + 21 is even.
            if (branch != 0) {
                if (branch != 1) {
                    int nextCounter = Ciphertext + 21;
                    Mode = nextCounter % 128;
                    if ((nextCounter % 2 != 0 ? 87 : 95) != 87) {
                        return null;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
            }
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        }
        Objects.requireNonNull(placementType);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a new map on each call that names the four handlers a caller can invoke:
     * PlacementTypeHandler, MarkupTypeHandler, DataModelHandler and CreativeTypeHandler. Each is
     * keyed by a string from decodeString or decodeBlocks. Because the map is fresh, a caller may
     * modify it without affecting later calls.
     */
    @Override
    public final Map<String, Function> getFunctions() {
        HashMap<String, Function> handlers = new HashMap<>();
        int offset = -1 - android.os.Process.getGidForName("");
        // The seed char is the sign of the uptime minus 1, which is 0 whenever the uptime is
        // positive.
        long uptimeMillis = SystemClock.uptimeMillis();
        handlers.put(decodeString(offset,
                "",
                "", (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)).intern(),
                new PlacementTypeHandler());
        handlers.put(decodeBlocks("",
                19 - TextUtils.getOffsetBefore("", 0)).intern(), new MarkupTypeHandler());
        handlers.put(decodeBlocks("",
                12 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), new DataModelHandler());
        handlers.put(decodeString(View.getDefaultSize(0, 0) - 369173244,
                "",
                "", (char) (64458 - TextUtils.indexOf("", ""))).intern(), new CreativeTypeHandler());
        // Advances Ciphertext after the map is built; the map's contents do not depend on the
        // counters.
        int counter = Mode + 13;
        Ciphertext = counter % 128;
        int parity = counter % 2;
        return handlers;
    }

    /**
     * Resolves a class name in two stages. The first switch confirms the name by hash and equals
     * and sets a branch code; the second maps that code to an InMobi class. Unknown names and
     * colliding hashes end at -1 and return null.
     */
    @Override
    public final Class findClass(String className) {
        int hashCode = className.hashCode();
        // These are only ternary sentinels. They are compared with 65 and 59, which they never
        // equal, so a match always takes the branch-setting path.
        int matchTag = 35;
        int otherMatchTag = 16;
        int branch;
        switch (hashCode) {
            case -2044438337:
                if (className.equals(decodeBlocks("",
                        ExpandableListView.getPackedPositionType(0L) + 19).intern())) {
                    int nextCounter = Mode + 75;
                    Ciphertext = nextCounter % 128;
                    // Code 7 returns AdContainer.RenderingProperties. When the counter is even the
                    // code is 71 instead, which the second switch maps to null.
                    branch = nextCounter % 2 == 0 ? 71 : 7;
                    break;
                }
                branch = -1;
                break;
            case -1769689844:
                if (className.equals(decodeString(TextUtils.getTrimmedLength("") + 1876418454,
                        "", "",
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)).intern())) {
                    branch = 12;
                    break;
                }
                branch = -1;
                break;
            case -1716191362:
                if (!className.equals(decodeString(-2082460725 - View.MeasureSpec.getSize(0),
                        "",
                        "", (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    branch = -1;
                    break;
                }
                branch = 6;
                break;
            case -1405271692:
                if ((className.equals(decodeBlocks("",
                        ImageFormat.getBitsPerPixel(0) + 26).intern()) ? 56 : 41) != 41) {
                    int nextCounter = Ciphertext + 87;
                    int mode = Mode = nextCounter % 128;
                    // Odd counters give 81, which maps to null. Even counters give 16,
                    // NativeRecyclerViewAdapter; for example, Ciphertext 1 gives 88, which is
                    // even.
                    branch = nextCounter % 2 != 0 ? 81 : 16;
                    int followingCounter = mode + 5;
                    Ciphertext = followingCounter % 128;
                    int followingParity = followingCounter % 2;
                    break;
                }
                branch = -1;
                break;
            case -1401317165:
                if (className.equals(decodeString(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                        "",
                        "", (char) (AndroidCharacter.getMirror('0') + 23046)).intern())) {
                    branch = 20;
                    break;
                }
                branch = -1;
                break;
            case -1304544044:
                if (className.equals(decodeBlocks("",
                        android.os.Process.getGidForName("") + 22).intern())) {
                    branch = 19;
                    break;
                }
                branch = -1;
                break;
            case -1062227179:
                if (className.equals(decodeBlocks("",
                        37 - TextUtils.getTrimmedLength("")).intern())) {
                    int nextCounter = Ciphertext + 35;
                    Mode = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    branch = 1;
                    break;
                }
                branch = -1;
                break;
            case -808014786:
                if (className.equals(decodeString(TextUtils.getCapsMode("", 0, 0) + 1675935616,
                        "",
                        "", (char) (19447 - Color.argb(0, 0, 0, 0))).intern())) {
                    int nextCounter = Mode + 105;
                    Ciphertext = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    branch = 13;
                    break;
                }
                branch = -1;
                break;
            case -595852006:
                if (!className.equals(decodeString(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                        "",
                        "", (char) (ExpandableListView.getPackedPositionChild(0L) + 1)).intern())) {
                    branch = -1;
                    break;
                }
                branch = 10;
                break;
            case -560158238:
                if ((className.equals(decodeBlocks("",
                        17 - TextUtils.indexOf("", '0', 0)).intern()) ? 67 : 50) != 67) {
                    branch = -1;
                    break;
                }
                branch = 2;
                break;
            case -541364416:
                {
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A match makes the ternary yield otherMatchTag, 16, which differs from 59, so
                    // branch 0 is set.
                    if ((!className.equals(decodeString(packedPositionType,
                            "",
                            "",
                            (char) (32142 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .intern()) ? 59 : otherMatchTag) != 59) {
                        int nextCounter = Mode + 99;
                        Ciphertext = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                        branch = 0;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case -235933147:
                if (className.equals(decodeString(ViewConfiguration.getDoubleTapTimeout() >> 16,
                        "",
                        "", (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    branch = 5;
                    break;
                }
                branch = -1;
                break;
            case -204096109:
                if ((className.equals(decodeBlocks("",
                        View.getDefaultSize(0, 0) + 41).intern()) ? 81 : 44) != 44) {
                    branch = 3;
                    break;
                }
                branch = -1;
                break;
            case -93733047:
                if (!className.equals(decodeBlocks("",
                        15 - Drawable.resolveOpacity(0, 0)).intern())) {
                    branch = -1;
                    break;
                }
                branch = 4;
                break;
            case -32161126:
                // A match yields matchTag, 35, which is not 65, so branch 11 (InMobiInterstitial)
                // is set.
                if ((!className.equals(decodeString(ViewConfiguration.getKeyRepeatDelay() >> 16,
                        "",
                        "", (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 922))
                        .intern()) ? 65 : matchTag) != 65) {
                    branch = 11;
                    break;
                }
                branch = -1;
                break;
            case 99044255:
                if (className.equals(decodeBlocks("",
                        ExpandableListView.getPackedPositionGroup(0L) + 13).intern())) {
                    branch = 8;
                    break;
                }
                branch = -1;
                break;
            case 515339810:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decodeString(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                            "", "",
                            (char) KeyEvent.keyCodeFromString("")).intern())) {
                        branch = 14;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case 957243679:
                if (className.equals(decodeString(-1892268141 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        "",
                        "", (char) TextUtils.indexOf("", "", 0, 0)).intern())) {
                    int nextCounter = Ciphertext + 125;
                    Mode = nextCounter % 128;
                    // Both parity paths set 18, so only Mode changes.
                    if (nextCounter % 2 != 0) {
                        branch = 18;
                        break;
                    }
                    branch = 18;
                    break;
                }
                branch = -1;
                break;
            case 1228411167:
                if (className.equals(decodeString(161322366 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        "",
                        "",
                        (char) (53312 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern())) {
                    branch = 17;
                    break;
                }
                branch = -1;
                break;
            case 1955888231:
                if ((className.equals(decodeBlocks("",
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6).intern()) ? 76 : 85) != 85) {
                    branch = 15;
                    break;
                }
                branch = -1;
                break;
            case 2035398868:
                if (className.equals(decodeBlocks("",
                        9 - Color.argb(0, 0, 0, 0)).intern())) {
                    branch = 9;
                    break;
                }
                branch = -1;
                break;
            default:
                branch = -1;
                break;
        }
        // Codes 0 to 20 each map to a class, and 0/1 and 2/3 share classes. Any other code,
        // including -1, 71 and 81, returns null.
        switch (branch) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                {
                    Class<AdContainer> containerClass = AdContainer.class;
                    int nextCounter = Ciphertext + 25;
                    Mode = nextCounter % 128;
                    if ((nextCounter % 2 != 0 ? 43 : 27) != 27) {
                        try {
                            int crash = 1 / 0;
                            return containerClass;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return containerClass;
                }
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                return InMobiSdk.class;
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                return InterstitialAdEventListener.class;
            case 18:
                return BannerAdEventListener.class;
            case 19:
                return NativeAdEventListener.class;
            case 20:
                return VideoEventListener.class;
            default:
                return null;
        }
    }

    /**
     * Passes the name through to AdapterBase unchanged.
     */
    public AdTypeResolver(String obfuscatedClassName) {
        super(obfuscatedClassName);
    }

    /**
     * Reads the container's data model and returns it when Ciphertext + 33 is even. Mode is
     * rewritten from Ciphertext before and after the read. A null container throws
     * NullPointerException at getDataModel.
     */
    public static Object extractDataModel(AdContainer adContainer) {
        int counter = Ciphertext + 85;
        Mode = counter % 128;
        int parity = counter % 2;
        Object dataModel = adContainer.getDataModel();
        int nextCounter = Ciphertext + 33;
        Mode = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 18 : 47) != 18) {
            return dataModel;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reports the version string from InMobiSdk.getVersion. Mode is advanced from Ciphertext
     * before the call, and Ciphertext from Mode after it.
     */
    @Override
    public final String getVersion() {
        int counter = Ciphertext + 69;
        Mode = counter % 128;
        int parity = counter % 2;
        String version = InMobiSdk.getVersion();
        int nextCounter = Mode + 1;
        Ciphertext = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 31 : 61) != 31) {
            return version;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
