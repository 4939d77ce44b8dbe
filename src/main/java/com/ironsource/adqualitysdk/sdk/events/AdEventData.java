/*
 * Keeps one event's ad unit, unit name, network, placement, de-duplicated tags and a JSON extras
 * object, and exposes reads and writes of them through invoke. invoke picks a branch by the hash
 * code of the name string, then confirms it with equals against a string built by decodeXor or
 * decodeTable. Setter branches take their value with arg from index 0 of the request list. Getter
 * branches return a field, a string from extras, or a JSON snapshot of all fields. Both decoders
 * keep their loop state in shared static holders and run while holding that holder's lock, so
 * decodes on different threads do not interleave.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the data of an event (ad unit, network, placement, tags and extras) and serves it
 * through calls dispatched by name.
 */
public class AdEventData extends TypedArgs implements AdapterCallback {

    // Encoded character table read by decodeTable
    public static char[] charTable = {};

    /**
     * Filled by the string setters in invoke. The snapshot embeds it as one JSON string, not as a
     * nested object.
     */
    public final JSONObject extras = new JSONObject();
    /**
     * Keeps insertion order. addTag keeps out empty strings and duplicates.
     */
    public final ArrayList<String> tags = new ArrayList<>();

    public AdUnit2 adUnit;
    public String adUnitName;
    public String network;
    public String placement;

    public final AdUnit2 getAdUnit() {
        return adUnit;
    }

    /**
     * Rejects null, empty and already present tags. contains is a linear scan, so each add costs
     * time in proportion to the number of tags held.
     */
    public final void addTag(String tag) {
        if (!TextUtils.isEmpty(tag) && !tags.contains(tag)) {
            tags.add(tag);
        }
    }

    /**
     * Dispatches a call by its encoded name. Setters and unknown names return null.
     */
    @Override
    public final Object invoke(String args, List<Object> req, CallContext context) {
        // A hash code match alone is not enough, because different strings can share a hash code.
        // Each case therefore also checks equals. A name that matches no case, or a getter that
        // fails its equals check, falls through to the final return null.
        switch (args.hashCode()) {
            case -2118395364:
                if (args.equals(decodeTable(new int[]{}, true, "").intern())) {
                    return adUnitName;
                }
                break;
            case -1836320845: {
                // complexToFraction(0, 0, 0) yields 0.0, so the sign term is 0 and the key is
                // 7537.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (args.equals(decodeXor("",
                        7537 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                    addTag(arg(req, 0, String.class));
                }
                break;
            }
            case -1700761801:
                if (args.equals(decodeXor("", (android.os.Process.myPid() >> 22) + 20357).intern())) {
                    return network;
                }
                break;
            case -1409157227: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (args.equals(decodeXor("",
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 43942).intern())) {
                    return tags;
                }
                break;
            }
            case -1296571754:
                // Color.blue(0) is 0, so the key passed here is 16127.
                if (args.equals(decodeXor("", 16127 - Color.blue(0)).intern())) {
                    String value = arg(req, 0, String.class);
                    try {
                        // org.json removes the key when the value put is null, so a null argument
                        // clears this entry instead of storing null.
                        extras.put(StringDecoder2.KEY_PLACEMENT, value);
                    } catch (JSONException e) {
                        // Ignore
                    }
                }
                break;
            case -1247838300:
                if (args.equals(decodeXor("", ExpandableListView.getPackedPositionChild(0L) + 17094).intern())) {
                    return extras;
                }
                break;
            case -1207642840:
                if (args.equals(decodeTable(new int[]{}, false, "").intern())) {
                    adUnitName = arg(req, 0, String.class);
                }
                break;
            case -1091371232:
                if (args.equals(decodeXor("", 58889 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    // This local list hides the tags field. addTag still writes to the field, so
                    // each element is filtered for emptiness and duplicates on its own.
                    List<String> tags = arg(req, 0, List.class);
                    for (String tag : tags) {
                        addTag(tag);
                    }
                }
                break;
            case -869156349:
                if (args.equals(decodeTable(new int[]{}, true, "").intern())) {
                    // Builds a new object on each call, so changing the returned snapshot leaves
                    // the fields alone.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Both the unit name and the unit must be set before either of them is
                        // written. If only one is set, the snapshot has neither.
                        if (adUnitName != null) {
                            if (adUnit != null) {
                                jsonObject.putOpt(StringDecoder2.KEY_AD_UNIT_NAME, adUnitName);
                                jsonObject.putOpt(StringDecoder2.KEY_AD_UNIT, adUnit.getData());
                            }
                        }
                        // putOpt skips null values, so an unset network or placement leaves its
                        // key out of the snapshot.
                        jsonObject.putOpt(StringDecoder2.KEY_NETWORK, network);
                        jsonObject.putOpt(StringDecoder2.KEY_PLACEMENT, placement);
                        // An empty tag list leaves the tags key out altogether rather than writing
                        // an empty array.
                        if (tags.size() > 0) {
                            JSONArray tagsArray = new JSONArray(tags);
                            jsonObject.putOpt(StringDecoder2.KEY_TAGS, tagsArray);
                        }
                        if (extras.length() > 0) {
                            // Serializing extras with toString stores a copy of its contents at
                            // this moment, so later changes to extras do not show up in this
                            // snapshot.
                            jsonObject.putOpt(StringDecoder2.KEY_EXTRAS, extras.toString());
                        }
                    } catch (JSONException e) {
                        // Ignore
                    }
                    // If any put fails, the exception is swallowed and the object is returned with
                    // the keys written so far.
                    return jsonObject;
                }
                break;
            case -772930430:
                if (args.equals(decodeXor("", Color.blue(0) + 51361).intern())) {
                    adUnit = AdUnit2.ofId(arg(req, 0, Integer.class).intValue());
                }
                break;
            case -407028174:
                if (args.equals(decodeXor("", 54401 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    // optString returns an empty string when the key is absent, so callers get ""
                    // rather than null.
                    return extras.optString(StringDecoder2.KEY_NETWORK);
                }
                break;
            case -356418934:
                if (args.equals(decodeTable(new int[]{}, true, "").intern())) {
                    return extras.optString(StringDecoder2.KEY_PLACEMENT);
                }
                break;
            case -140869031:
                if (args.equals(decodeTable(new int[]{}, false, "").intern())) {
                    return extras.optString(StringDecoder2.KEY_TAGS);
                }
                break;
            case 205499235:
                // MeasureSpec.getMode(0) is 0 (UNSPECIFIED), so the key here is 45389.
                if (args.equals(decodeXor("", 45389 - View.MeasureSpec.getMode(0)).intern())) {
                    String value = arg(req, 0, String.class);
                    try {
                        extras.put(StringDecoder2.KEY_AD_UNIT_NAME, value);
                    } catch (JSONException e) {
                        // Ignore
                    }
                }
                break;
            case 236043435:
                // TextUtils.indexOf finds nothing in an empty string and returns -1, so the key is
                // 41269.
                if (args.equals(decodeXor("", 41268 - TextUtils.indexOf("", '0')).intern())) {
                    network = arg(req, 0, String.class);
                }
                break;
            case 770797430:
                if (args.equals(decodeXor("", 37217 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    // Returns null when no ad unit has been set, instead of failing on the missing
                    // unit.
                    return getAdUnit() != null
                            ? getAdUnit().getData()
                            : null;
                }
                break;
            case 779164621:
                if (args.equals(decodeXor("", TextUtils.lastIndexOf("", '0', 0) + 17184).intern())) {
                    String value = arg(req, 0, String.class);
                    try {
                        extras.put(StringDecoder2.KEY_TAGS, value);
                    } catch (JSONException e) {
                        // Ignore
                    }
                }
                break;
            case 1308044955: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (args.equals(decodeXor("",
                        41879 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                    placement = arg(req, 0, String.class);
                }
                break;
            }
            case 1396624783: {
                float minVolume = AudioTrack.getMinVolume();
                if (args.equals(decodeXor("",
                        12941 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                    return placement;
                }
                break;
            }
            case 1924460979:
                if (args.equals(decodeXor("", android.os.Process.getGidForName("") + 27510).intern())) {
                    // True when any of name, network or placement is non-empty, or when at least
                    // one tag exists. For example, all three null with no tags gives false, and
                    // placement "x" alone gives true.
                    return !(
                            TextUtils.isEmpty(adUnitName)
                            &&
                            TextUtils.isEmpty(network)
                            &&
                            TextUtils.isEmpty(placement)
                        )
                                ||
                            tags.size() > 0;
                }
                break;
            case 1964255575:
                if (args.equals(decodeXor("", 53051 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    return extras.optString(StringDecoder2.KEY_AD_UNIT_NAME);
                }
                break;
            case 2056496294:
                if (args.equals(decodeXor("", 18461 - (android.os.Process.myPid() >> 22)).intern())) {
                    String value = arg(req, 0, String.class);
                    try {
                        extras.put(StringDecoder2.KEY_NETWORK, value);
                    } catch (JSONException e) {
                        // Ignore
                    }
                }
                break;
            default:
                break;
        }
        // Reached by every setter branch and by every unmatched name.
        return null;
    }

    /**
     * Decodes a slice of the char table: t holds offset, length, subtracted value and rotation;
     * the bytes of bits select the low bit of each char, reverse flips the result.
     */
    public static String decodeTable(int[] t, boolean reverse, String bits) {
        try {
            final byte[] data = bits.getBytes("");
            synchronized (TableDecodeState.lock) {
                // t holds, in order, the start offset in charTable, the slice length, a value
                // subtracted from every char, and a rotation count.
                int offset = t[0];
                int length = t[1];
                int shiftLeft = t[2];
                int shiftByte = t[3];
                char[] original = new char[length];
                System.arraycopy(charTable, offset, original, 0, length);

                if (data != null) {
                    char[] tmp = new char[length];
                    char previous = 0;
                    // Each output char is twice the input char, plus the bit from data, minus the
                    // previous output char. For input chars 3 and 4 with bits 1 and 0: 6+1-0=7,
                    // then 8-0-7=1.
                    for (TableDecodeState.index = 0; TableDecodeState.index < length; TableDecodeState.index++) {
                        int i = TableDecodeState.index;
                        if (data[i] == 1) {
                            tmp[i] = (char) ((original[i] << 1) + 1 - previous);
                        } else {
                            tmp[i] = (char) ((original[i] << 1) - previous);
                        }
                        previous = tmp[i];
                    }
                    original = tmp;
                }

                // Rotates left by shiftByte. For "abcde" with shiftByte 2, the first two chars
                // move to the end, giving "cdeab".
                if (shiftByte > 0) {
                    char[] sample = new char[length];
                    System.arraycopy(original, 0, sample, 0, length);
                    System.arraycopy(sample, 0, original, length - shiftByte, shiftByte);
                    System.arraycopy(sample, shiftByte, original, 0, length - shiftByte);
                }

                // Reversing runs after the rotation, so the order of these steps changes the
                // result.
                if (reverse) {
                    char[] tmp = new char[length];
                    for (TableDecodeState.index = 0; TableDecodeState.index < length; TableDecodeState.index++) {
                        int i = TableDecodeState.index;
                        tmp[i] = original[length - i - 1];
                    }
                    original = tmp;
                }

                // Skipped when the subtracted value is zero or negative. Each char then drops by
                // t[2], for example from 'd' to 'a' when t[2] is 3.
                if (shiftLeft > 0) {
                    for (TableDecodeState.index = 0; TableDecodeState.index < length; TableDecodeState.index++) {
                        original[TableDecodeState.index] -= t[2];
                    }
                }
                return new String(original);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so callers see the real failure instead
            // of a wrapped one.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a string by XOR with a key that depends on each char's position.
     */
    public static String decodeXor(String source, int key) {
        final char[] chars = source.toCharArray();
        synchronized (XorDecodeState.lock) {
            XorDecodeState.key = key;
            final char[] result = new char[chars.length];
            // The shared static index and key are why the lock is needed. Two threads sharing them
            // without it would corrupt each other's output.
            for (XorDecodeState.index = 0; XorDecodeState.index < chars.length; XorDecodeState.index++) {
                int i = XorDecodeState.index;
                // Casting to char keeps only the low 16 bits of the long. At position 0 the key
                // term is 0, so the first char is XORed with the constant alone.
                result[i] = (char) (
                        chars[i]
                                ^ (XorDecodeState.key * i)
                                ^ 0xE7ABFF8AC632B347L);
            }
            return new String(result);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure turns this cast into a no-op, so a checked exception escapes
        // without a throws clause. The return type only lets callers write throw sneakyThrow(...).
        // The method never actually returns.
        throw (T) thrown;
    }
}
