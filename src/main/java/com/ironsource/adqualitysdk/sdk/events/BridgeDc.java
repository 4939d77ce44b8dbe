/*
 * Holds an event record made of five de-duplicated string lists, two optional integer-backed
 * values and a JSON object of single string properties, and exposes them both as Java methods and
 * through a name-based invoke dispatcher. A caller of invoke passes an operation name and an
 * argument list. The name is mapped to an index, and the index then selects a list read, an
 * append, a property get or set, a content check or serialization. The lists grow only through
 * addUnique, which drops null, empty and repeated strings. toJsonObject flattens everything into
 * one JSONObject and nests the property object as a string. Two static routines turn stored data
 * into strings under shared locks, and invoke uses them to rebuild the names it compares against.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AdapterCallback through invoke. Its state lives in public instance fields that
 * invoke, the typed setters and toJsonObject all read and write, and the shown code gives these
 * fields no synchronization of their own.
 */
public class BridgeDc
        extends TypedArgs
        implements AdapterCallback {

    /**
     * Source pool for decodeChars. Each call copies the slice from params[0] to params[0] +
     * params[1] out of it, so the pool must hold at least that many chars.
     */
    public static char[] encodedChars = {};

    // Decrypts pairs of chars with a 16-round block cipher and keeps the first "length" chars.
    public static String decodeString(String encoded, int length) {
        char[] source = encoded.toCharArray();
        // SyncLocks.j is a shared static loop index, so the lock keeps concurrent calls from
        // moving each other's position through the input.
        synchronized (SyncLocks.lock) {
            // The output buffer is sized to the whole input, but only the first length chars are
            // returned, so length must not exceed source.length.
            char[] result = new char[source.length];
            SyncLocks.j = 0;
            char[] pair = new char[2];
            // Chars are consumed two at a time and source[j + 1] is read on each step, so the
            // input is expected to have an even length.
            while (SyncLocks.j < source.length) {
                pair[0] = source[SyncLocks.j];
                pair[1] = source[SyncLocks.j + 1];
                // sum starts at a fixed value and falls by a fixed step after each of the 16
                // rounds, so every round mixes in a different value.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Java gives + higher precedence than ^, so each line XORs three sums, such as
                    // (pair[0] + sum) with ((pair[0] << 4) + 3737). The compound -= narrows the
                    // result back to char, so values wrap modulo 65536.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + 3737 ^ (pair[0] >>> 5) + 54947;
                    // pair[0] is updated from the pair[1] that the previous line just changed, so
                    // these two lines must keep their order.
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + 4033 ^ (pair[1] >>> 5) + 37741;
                    sum -= 40503;
                }

                result[SyncLocks.j] = pair[0];
                result[SyncLocks.j + 1] = pair[1];
                SyncLocks.j += 2;
            }

            // With 4 input chars and length 3, the fourth decoded char is dropped from the
            // returned string.
            return new String(result, 0, length);
        }
    }

    // Builds a string from a slice of encodedChars: bit-decoding by mask, rotation, optional reversal and shift.
    public static String decodeChars(int[] params, boolean reverse, String mask) {
        try {
            byte[] bytes = mask.getBytes("");
            String decoded;
            // DecodeState.index is a shared static loop counter, so every stage runs under
            // DecodeState.lock.
            synchronized (DecodeState.lock) {
                // params holds offset, length, shift and rotation in that order. The stages then
                // run as unmask, rotate, reverse and shift, and putting them in another order
                // changes the output.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, offset, chars, 0, length);
                if (bytes != null) {
                    char[] unmasked = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (DecodeState.index < length) {
                        int position = DecodeState.index;
                        // Each output char is twice the stored char, plus one when the mask byte
                        // at that position is 1, minus the previous output char. For example,
                        // stored {3, 4} with mask bytes {1, 0} gives 3*2+1-0 = 7, then 4*2-7 = 1.
                        if (bytes[position] == 1) {
                            unmasked[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            unmasked[position] = (char) ((chars[position] << 1) - previous);
                        }
                        // previous carries each decoded value forward, so every position depends
                        // on all earlier ones.
                        previous = unmasked[position];
                        DecodeState.index = position + 1;
                    }
                    chars = unmasked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation places. With length 5 and rotation 2, abcde becomes
                    // cdeab, because the first two chars move to the end.
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        int position = DecodeState.index;
                        // Fills the new array from the far end, so position 0 takes the last char.
                        reversed[position] = chars[length - position - 1];
                        DecodeState.index = position + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        int position = DecodeState.index;
                        // Subtracts the same shift from every char after the other stages have
                        // run, and the result wraps modulo 65536 as a char.
                        chars[position] -= shift;
                        DecodeState.index = position + 1;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged. Writing throw in front of the
            // call lets the compiler treat this branch as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes each element of values to addUnique, which keeps target's existing order and appends
     * only new, non-empty strings. A null values list adds nothing.
     */
    public static void fill(List<String> values, List<String> target) {
        if (values != null) {
            Iterator<String> iterator = values.iterator();
            while (iterator.hasNext()) {
                addUnique(iterator.next(), target);
            }
        }
    }

    /**
     * A null target is ignored, and TextUtils.isEmpty rejects both null and empty values. contains
     * makes each call a linear scan; for example, adding a, b and then a leaves [a, b].
     */
    public static void addUnique(String value, List<String> target) {
        if (target != null) {
            if (TextUtils.isEmpty(value)) {
                return;
            }
            if (!target.contains(value)) {
                target.add(value);
            }
        }
    }

    /**
     * Five ordered lists of distinct non-empty strings. They are public, and invoke returns the
     * list objects themselves, so other code can change them directly.
     */
    public final ArrayList<String> nameList = new ArrayList<>();
    public final ArrayList<String> tagList = new ArrayList<>();
    public final ArrayList<String> eventList = new ArrayList<>();
    public final ArrayList<String> urlList = new ArrayList<>();
    public final ArrayList<String> errorList = new ArrayList<>();
    /**
     * Holds the single-valued string properties written by setSource and the other typed setters,
     * each under its own key. setPayload replaces the whole object.
     */
    public JSONObject payload = new JSONObject();
    /**
     * Optional values whose setters ignore null, so once set they can be replaced but not cleared
     * through those setters.
     */
    public ItemValue primaryValue;
    public ItemValue secondaryValue;

    /**
     * Builds a new object on each call and adds a key only when its field has content. Null values
     * and empty lists are left out, so an empty record yields {}.
     */
    public final JSONObject toJsonObject() {
        JSONObject result = new JSONObject();
        // If a put throws JSONException, the remaining keys are skipped and the partly filled
        // result is still returned.
        try {
            if (this.primaryValue != null) {
                result.put(StringDecoder2.primaryValueKey, this.primaryValue.value());
            }

            if ((this.secondaryValue != null ? 1 : 0) != 0) {
                result.put(StringDecoder2.secondaryValueKey, this.secondaryValue.value());
            }

            if (this.nameList.size() > 0) {
                result.put(StringDecoder2.namesKey, new JSONArray(this.nameList));
            }

            if (this.tagList.size() > 0) {
                result.put(StringDecoder2.tagsKey, new JSONArray(this.tagList));
            }

            if (this.eventList.size() > 0) {
                result.put(StringDecoder2.eventsKey, new JSONArray(this.eventList));
            }

            if (this.urlList.size() > 0) {
                result.put(StringDecoder2.urlsKey, new JSONArray(this.urlList));
            }

            if (this.errorList.size() > 0) {
                result.put(StringDecoder2.errorsKey, new JSONArray(this.errorList));
            }

            if (this.payload.length() > 0) {
                // The payload is stored as its JSON text rather than as a nested object, so a
                // reader must parse it again. Its inner keys reuse the names of the top-level list
                // keys without clashing, because they sit inside that string.
                result.putOpt(StringDecoder2.payloadKey, this.payload.toString());
            }
        }
        catch (JSONException e) {
        }

        return result;
    }

    /**
     * Returns a boxed Boolean that is true when the name, tag or error list is non-empty. The
     * event and url lists are not checked.
     */
    public final Object hasItems() {
        return this.nameList.size() > 0 || this.tagList.size() > 0 || this.errorList.size() > 0;
    }

    public final JSONObject getPayload() {
        return this.payload;
    }

    public final void setPayload(JSONObject json) {
        // Stores whatever JsonUtils.wrap returns rather than json itself.
        this.payload = JsonUtils.wrap(json);
    }

    /**
     * Resolves name in two steps: the first switch maps it to an operation index, and the second
     * performs the operation. Unknown names leave index at -1 and return null, as do all append
     * and set operations. Read operations return the field value or the list object itself.
     */
    @Override
    public final Object invoke(String name, List<Object> args, CallContext context) {
        int index = -1;
        // The name is matched by hash first, then against its decoded form.
        switch (name.hashCode()) {
            case -1836320845: {
                // Each case rebuilds its expected name at call time. When only the hash matches,
                // equals fails, break leaves index at -1 and the call returns null. getSize(0)
                // returns 0, so this case asks for 12 chars.
                if (!name.equals(decodeString("", View.MeasureSpec.getSize(0) + 12).intern())) {
                    break;
                }

                index = 7;
                break;
            }
            case -1833890347: {
                if (!name.equals(decodeChars(new int[]{}, true, "").intern())) {
                    break;
                }

                index = 9;
                break;
            }
            case -1803337567: {
                if (!name.equals(decodeString("", 19 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    break;
                }

                index = 27;
                break;
            }
            case -1712168770: {
                if (!name.equals(decodeChars(new int[]{}, true, "").intern())) {
                    break;
                }

                index = 14;
                break;
            }
            case -1409157227: {
                if (!name.equals(decodeChars(new int[]{}, true, "").intern())) {
                    break;
                }

                index = 0;
                break;
            }
            case -1362450249: {
                // The length term is 16 minus the sign of the timeout, which is -1, 0 or 1.
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (!name.equals(decodeString("",
                        16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))
                        .intern())) {
                    break;
                }

                index = 33;
                break;
            }
            case -1273813711: {
                if (!name.equals(decodeChars(new int[]{}, false, "").intern())) {
                    break;
                }

                index = 23;
                break;
            }
            case -1249364341: {
                if (!name.equals(decodeChars(new int[]{}, true, "").intern())) {
                    break;
                }

                index = 31;
                break;
            }
            case -1245993915: {
                if (!name.equals(decodeChars(new int[]{}, true, "").intern())) {
                    break;
                }

                index = 22;
                break;
            }
            case -1190960472: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (!name.equals(decodeString("",
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20)
                        .intern())) {
                    break;
                }

                index = 29;
                break;
            }
            case -1099149698: {
                if (!name.equals(decodeChars(new int[]{}, false, "").intern())) {
                    break;
                }

                index = 6;
                break;
            }
            case -1091371232: {
                if (!name.equals(decodeChars(new int[]{}, false, "").intern())) {
                    break;
                }

                index = 8;
                break;
            }
            case -1016025794: {
                if (!name.equals(decodeChars(new int[]{}, true, "").intern())) {
                    break;
                }

                index = 10;
                break;
            }
            case -924327250: {
                if (!name.equals(decodeString("", 14 - View.combineMeasuredStates(0, 0)).intern())) {
                    break;
                }

                index = 12;
                break;
            }
            case -905814529: {
                if (!name.equals(decodeString("", 54 - AndroidCharacter.getMirror('0')).intern())) {
                    break;
                }

                index = 32;
                break;
            }
            case -890333697: {
                if (!name.equals(decodeChars(new int[]{}, true, "").intern())) {
                    break;
                }

                index = 5;
                break;
            }
            case -887729623: {
                if (!name.equals(decodeString("", 11 - TextUtils.indexOf("", '0', 0)).intern())) {
                    break;
                }

                index = 1;
                break;
            }
            case -869156349: {
                if (!name.equals(decodeString("", 6 - TextUtils.getTrimmedLength("")).intern())) {
                    break;
                }

                index = 34;
                break;
            }
            case -747967915: {
                if (!name.equals(decodeChars(new int[]{}, true, "").intern())) {
                    break;
                }

                index = 13;
                break;
            }
            case -333660891: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (!name.equals(decodeString("",
                        18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))
                        .intern())) {
                    break;
                }

                index = 24;
                break;
            }
            case -259609707: {
                if (!name.equals(decodeString("", Gravity.getAbsoluteGravity(0, 0) + 19).intern())) {
                    break;
                }

                index = 28;
                break;
            }
            case -140869031: {
                if (!name.equals(decodeString("", 18 - TextUtils.indexOf("", "", 0)).intern())) {
                    break;
                }

                index = 20;
                break;
            }
            case 20418827: {
                if (!name.equals(decodeString("", 15 - Drawable.resolveOpacity(0, 0)).intern())) {
                    break;
                }

                index = 17;
                break;
            }
            case 108267695: {
                if (!name.equals(decodeString("", 16 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    break;
                }

                index = 25;
                break;
            }
            case 177098421: {
                if (!name.equals(decodeString("", (KeyEvent.getMaxKeyCode() >> 16) + 11).intern())) {
                    break;
                }

                index = 15;
                break;
            }
            case 213978610: {
                if (!name.equals(decodeChars(new int[]{}, true, "").intern())) {
                    break;
                }

                index = 18;
                break;
            }
            case 779164621: {
                if (!name.equals(decodeChars(new int[]{}, false, "").intern())) {
                    break;
                }

                index = 19;
                break;
            }
            case 801466981: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (!name.equals(decodeString("",
                        13 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                        .intern())) {
                    break;
                }

                index = 11;
                break;
            }
            case 1195083870: {
                if (!name.equals(decodeChars(new int[]{}, false, "").intern())) {
                    break;
                }

                index = 16;
                break;
            }
            case 1323380041: {
                if (!name.equals(decodeChars(new int[]{}, true, "").intern())) {
                    break;
                }

                index = 2;
                break;
            }
            case 1340011123: {
                if (!name.equals(decodeChars(new int[]{}, false, "").intern())) {
                    break;
                }

                index = 3;
                break;
            }
            case 1345250484: {
                if (!name.equals(decodeChars(new int[]{}, true, "").intern())) {
                    break;
                }

                index = 30;
                break;
            }
            case 1939710523: {
                if (!name.equals(decodeChars(new int[]{}, true, "").intern())) {
                    break;
                }

                index = 26;
                break;
            }
            case 2108820561: {
                if (!name.equals(decodeString("", (android.os.Process.myTid() >> 22) + 17).intern())) {
                    break;
                }

                index = 21;
                break;
            }
            case 2109208793: {
                if (!name.equals(decodeChars(new int[]{}, false, "").intern())) {
                    break;
                }

                index = 4;
                break;
            }
        }

        Object result = null;
        // The indices fall into groups: 0 to 4 return lists, 5 and 6 return values, 7 to 16 append
        // to lists and 17 and 18 set values. 19 to 32 get or set payload properties or the payload
        // itself, 33 checks contents and 34 serializes.
        switch (index) {
            case 0: {
                // Returns the list object rather than a copy, so changes the caller makes show up
                // in later calls and in toJsonObject.
                result = this.nameList;
                break;
            }
            case 1: {
                result = this.tagList;
                break;
            }
            case 2: {
                result = this.errorList;
                break;
            }
            case 3: {
                result = this.urlList;
                break;
            }
            case 4: {
                result = this.eventList;
                break;
            }
            case 5: {
                result = this.primaryValue != null ? this.primaryValue.value() : null;
                break;
            }
            case 6: {
                result = this.secondaryValue != null ? this.secondaryValue.value() : null;
                break;
            }
            case 7: {
                // Odd cases from 7 to 15 add one string argument, and even cases from 8 to 16 add
                // each string from a list argument, both through the same de-duplication.
                addUnique(TypedArgs.getArg(args, 0, String.class), this.nameList);
                break;
            }
            case 8: {
                fill(TypedArgs.getArg(args, 0, List.class), this.nameList);
                break;
            }
            case 9: {
                addUnique(TypedArgs.getArg(args, 0, String.class), this.tagList);
                break;
            }
            case 10: {
                fill(TypedArgs.getArg(args, 0, List.class), this.tagList);
                break;
            }
            case 11: {
                addUnique(TypedArgs.getArg(args, 0, String.class), this.eventList);
                break;
            }
            case 12: {
                fill(TypedArgs.getArg(args, 0, List.class), this.eventList);
                break;
            }
            case 13: {
                addUnique(TypedArgs.getArg(args, 0, String.class), this.urlList);
                break;
            }
            case 14: {
                fill(TypedArgs.getArg(args, 0, List.class), this.urlList);
                break;
            }
            case 15: {
                addUnique(TypedArgs.getArg(args, 0, String.class), this.errorList);
                break;
            }
            case 16: {
                fill(TypedArgs.getArg(args, 0, List.class), this.errorList);
                break;
            }
            case 17: {
                // The Integer argument is unboxed and wrapped by ItemValue.of before the
                // null-ignoring setter stores it.
                this.setPrimaryValue(ItemValue.of(TypedArgs.getArg(args, 0, Integer.class)
                        .intValue()));
                break;
            }
            case 18: {
                this.setSecondaryValue(ItemValue.of(TypedArgs.getArg(args, 0, Integer.class)
                        .intValue()));
                break;
            }
            case 19: {
                // Cases 19 to 28 store plain strings in the payload under fixed keys, so a later
                // set on the same key overwrites the earlier value.
                this.setSource(TypedArgs.getArg(args, 0, String.class));
                break;
            }
            case 20: {
                result = this.getSource();
                break;
            }
            case 21: {
                this.setLabel(TypedArgs.getArg(args, 0, String.class));
                break;
            }
            case 22: {
                result = this.getLabel();
                break;
            }
            case 23: {
                this.setCategory(TypedArgs.getArg(args, 0, String.class));
                break;
            }
            case 24: {
                result = this.getCategory();
                break;
            }
            case 25: {
                this.setTitle(TypedArgs.getArg(args, 0, String.class));
                break;
            }
            case 26: {
                result = this.getTitle();
                break;
            }
            case 27: {
                this.setErrorCode(TypedArgs.getArg(args, 0, String.class));
                break;
            }
            case 28: {
                result = this.getErrorCode();
                break;
            }
            case 29: {
                result = this.getPayload();
                break;
            }
            case 30: {
                // Replaces the whole payload object, so properties stored earlier through the
                // typed setters are no longer reached through this instance.
                this.setPayload(TypedArgs.getArg(args, 0, JSONObject.class));
                break;
            }
            case 31: {
                result = this.getTarget();
                break;
            }
            case 32: {
                this.setTarget(TypedArgs.getArg(args, 0, String.class));
                break;
            }
            case 33: {
                result = this.hasItems();
                break;
            }
            case 34: {
                result = this.toJsonObject();
                break;
            }
            default: {
                break;
            }
        }

        return result;
    }

    public final void setPrimaryValue(ItemValue value) {
        if (value != null) {
            this.primaryValue = value;
        }
    }

    public final void setSecondaryValue(ItemValue value) {
        if (value != null) {
            this.secondaryValue = value;
        }
    }

    public final void setSource(String value) {
        try {
            // Shares namesKey with the name list in toJsonObject without a clash, because this
            // value lives inside the payload, which is written out as a string. org.json put with
            // a null value removes the key.
            this.payload.put(StringDecoder2.namesKey, value);
        } catch (JSONException e) {
        }
    }

    public final String getSource() {
        // optString returns an empty string when the key is missing, so a caller cannot tell an
        // unset property from an empty one.
        return this.payload.optString(StringDecoder2.namesKey);
    }

    public final void setLabel(String value) {
        try {
            this.payload.put(StringDecoder2.tagsKey, value);
        } catch (JSONException e) {
        }
    }

    public final String getLabel() {
        return this.payload.optString(StringDecoder2.tagsKey);
    }

    public final void setCategory(String value) {
        try {
            // Category is stored under errorsKey, title under urlsKey and error code under
            // eventsKey. Each getter reads the same key its setter writes, so every pair stays in
            // step.
            this.payload.put(StringDecoder2.errorsKey, value);
        } catch (JSONException e) {
        }
    }

    public final String getCategory() {
        return this.payload.optString(StringDecoder2.errorsKey);
    }

    public final void setTarget(String value) {
        try {
            // targetKey is used only by this setter and its getter, so target is the one property
            // whose key matches none of the top-level list keys.
            this.payload.put(StringDecoder2.targetKey, value);
        } catch (JSONException e) {
        }
    }

    public final String getTarget() {
        return this.payload.optString(StringDecoder2.targetKey);
    }

    public final void setTitle(String value) {
        try {
            this.payload.put(StringDecoder2.urlsKey, value);
        } catch (JSONException e) {
        }
    }

    public final String getTitle() {
        return this.payload.optString(StringDecoder2.urlsKey);
    }

    public final void setErrorCode(String value) {
        try {
            this.payload.put(StringDecoder2.eventsKey, value);
        } catch (JSONException e) {
        }
    }

    public final String getErrorCode() {
        return this.payload.optString(StringDecoder2.eventsKey);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
