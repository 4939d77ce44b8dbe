/*
 * Adapter for the Fyber SDK, built with a string handed to AdapterBase, that reports Fyber's
 * release version, exposes an empty function map and resolves requested class names to Fyber
 * types. findClass matches the incoming name first by hashCode and then by equals against names
 * produced by decodeString, and maps the match to Fyber, OfferWallActivity or Offer, or to null.
 * decodeString works on character pairs under the lock from SyncLocks and uses the shared
 * SyncLocks.sequence cursor. Unlike the other adapter functions, this class keeps its own
 * branchState and branchIndex counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.util.HashMap;
import java.util.Map;

public final class FyberClassResolver extends AdapterBase {
    // Counters that drive the opaque branch checks in this class.
    public static int branchState;
    /**
     * branchIndex starts at 1 and branchState starts at the int default of 0.
     */
    public static int branchIndex = 1;

    @Override
    public final Map<String, AdapterBase.Function> getFunctions() {
        // A new map is built on every call and nothing is added to it, so callers always get an
        // empty map, and changes they make to it are not kept.
        HashMap<String, AdapterBase.Function> hashMap = new HashMap<>();
        int i = branchState + 67;
        branchIndex = i % 128;
        int i2 = i % 2;
        return hashMap;
    }

    @Override
    public final String getVersion() {
        String str;
        int i = branchState + 65;
        branchIndex = i % 128;
        if (i % 2 != 0) {
            // The version reported is the Fyber SDK's RELEASE_VERSION_STRING constant.
            str = Fyber.RELEASE_VERSION_STRING;
            int i2 = branchState + 15;
            branchIndex = i2 % 128;
            int i3 = i2 % 2;
            return str;
        }
        str = Fyber.RELEASE_VERSION_STRING;
        throw null;
    }

    public FyberClassResolver(String str) {
        super(str);
    }

    @Override
    public final Class findClass(String str) {
        int i = branchState + 35;
        branchIndex = i % 128;
        int i2 = i % 2;
        // 65535 serves as the no-match marker; it falls through to the default case, which returns
        // null.
        char c = 65535;
        // The hash only narrows the candidates; each case still checks equals, because different
        // strings can share a hash code.
        switch (str.hashCode()) {
            case -2030618966:
                // The length argument is 35 minus the edge slop shifted right by 16, which is 35
                // for any slop below 65536.
                if ((!str.equals(decodeString("", 35 - (ViewConfiguration.getEdgeSlop() >> 16)).intern()) ? '#' : 5) != '#') {
                    c = 2;
                }
                break;
            case 68348604:
                if (str.equals(decodeString("", 5 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    int i3 = branchIndex + 29;
                    branchState = i3 % 128;
                    int i4 = i3 % 2;
                    c = 0;
                }
                break;
            case 76098108: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The comparison adds 1, 0 or -1 to 4, so a positive scroll friction asks for
                // length 5.
                if (str.equals(decodeString("", ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 4)).intern())) {
                    c = 3;
                }
                break;
            }
            case 701989717:
                // A fade duration below 65536 shifts to 0, which gives length 17.
                if ((!str.equals(decodeString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17).intern()) ? 'Y' : 22) != 'Y') {
                    int i5 = branchState + 87;
                    branchIndex = i5 % 128;
                    int i6 = i5 % 2;
                    c = 1;
                }
                break;
        }
        // Two matched names, cases 1 and 2, resolve to the same OfferWallActivity class.
        switch (c) {
            case 0:
                return Fyber.class;
            case 1:
            case 2: {
                int i7 = branchIndex + 121;
                branchState = i7 % 128;
                int i8 = i7 % 2;
                return OfferWallActivity.class;
            }
            case 3:
                return Offer.class;
            default:
                return null;
        }
    }

    // Decodes an obfuscated string; the second argument is the length of the returned text.
    public static String decodeString(String toDecodeString, int offset) {
        char[] decodeArray = toDecodeString.toCharArray();
        String decodedCharacters;
        // The lock serializes callers because the loop cursor SyncLocks.sequence is shared static
        // state.
        synchronized (SyncLocks.lock) {
            char[] decodedCharacters2 = new char[decodeArray.length];
            int charactersCount = decodeArray.length;
            // The cursor is reset under the lock so that each call walks its own input from the
            // start.
            SyncLocks.sequence = 0;
            char[] decodePair = new char[2];
            // Input is consumed two characters at a time, so it must have an even length.
            while (true) {
                int i = SyncLocks.sequence;
                if (i >= charactersCount) {
                    break;
                }
                decodePair[0] = decodeArray[i];
                decodePair[1] = decodeArray[i + 1];
                int index = 58224;
                int cycleCount = 0;
                // Each pair goes through 16 rounds in which each half is reduced by a shifted and
                // xored mix of the other half, with the round key starting at 58224 and falling by
                // 40503 per round.
                while (cycleCount < 16) {
                    decodePair[1] = (char) (decodePair[1] - ((((decodePair[0] << 4) + 32263) ^ (decodePair[0] + index)) ^ ((decodePair[0] >>> 5) + 32558)));
                    decodePair[0] = (char) (decodePair[0] - ((((decodePair[1] << 4) + 60207) ^ (decodePair[1] + index)) ^ ((decodePair[1] >>> 5) + 52311)));
                    index -= 40503;
                    cycleCount++;
                }
                decodedCharacters2[i] = decodePair[0];
                decodedCharacters2[i + 1] = decodePair[1];
                SyncLocks.sequence = i + 2;
            }
            // Only the first offset characters are kept, so offset must not exceed the input
            // length.
            decodedCharacters = new String(decodedCharacters2, 0, offset);
        }
        return decodedCharacters;
    }
}
