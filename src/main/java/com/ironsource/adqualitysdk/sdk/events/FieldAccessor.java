/*
 * Wraps one of three targets together with an object and a ValueSource: a reflected field on that
 * object, a collection, or a map. It exposes them through getValue and through invoke, which takes
 * a method name. invoke turns the name into an index by comparing it with names rebuilt by
 * decodeString, then runs the matching read, write or query. decodeString copies a slice of the
 * shared encodedChars table and transforms it while holding DecodeAdapter.lock. It uses the static
 * DecodeAdapter.index as its loop counter.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Each constructor sets only one of field, collection or map and leaves the other two null.
 * hasField, hasCollection and hasMap, checked in that order, pick the mode used by getValue and
 * invoke.
 */
public final class FieldAccessor<T> extends TypedArgs implements AdapterCallback, ValueSource<T> {

    // Encoded character table read by decodeString
    public static char[] encodedChars = {};

    public Field field;
    public Object target;
    public ValueSource source;
    public Collection collection;
    public Map map;

    public FieldAccessor(Field field, Object target, ValueSource source) {
        this.field = field;
        this.target = target;
        this.source = source;
    }

    public FieldAccessor(Collection c, Object target, ValueSource source) {
        this.collection = c;
        this.target = target;
        this.source = source;
    }

    public FieldAccessor(Map map, Object target, ValueSource source) {
        this.map = map;
        this.target = target;
        this.source = source;
    }

    /**
     * params holds offset, length, shift and rotation, in that order. The copied chars go through
     * four steps in turn: bit-mask unfolding, left rotation, optional reversal and subtraction of
     * the shift. Any throwable raised along the way is rethrown unchanged through sneakyThrow.
     */
    public static String decodeString(int[] params, boolean reverse, String bitMask) {
        try {
            byte[] bits = bitMask.getBytes("");
            String result;
            // The whole decode runs under this lock because DecodeAdapter.index is a static
            // counter shared by all callers. Without the lock, two threads decoding at once would
            // overwrite each other's position.
            synchronized (DecodeAdapter.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    DecodeAdapter.index = 0;
                    char previous = '\0';
                    // Each output char is the input char doubled, plus one where bitMask has byte
                    // 1, minus the previous output char. For example, input 5 with bit 1 and
                    // previous 3 gives 10+1-3=8, and 8 becomes the next previous value. bitMask
                    // must supply at least length bytes.
                    while (DecodeAdapter.index < length) {
                        int position = DecodeAdapter.index;
                        if (bits[position] == 1) {
                            decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            decoded[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = decoded[position];
                        DecodeAdapter.index = position + 1;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places, so rotation must not exceed length. With length
                // 5 and rotation 2, copy[0..1] move to the end and copy[2..4] move to the front,
                // so abcde becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeAdapter.index = 0;
                    while (DecodeAdapter.index < length) {
                        int position = DecodeAdapter.index;
                        reversed[position] = chars[length - position - 1];
                        DecodeAdapter.index = position + 1;
                    }
                    chars = reversed;
                }
                // The shift is subtracted from every char last, after rotation and reversal.
                // Changing the order of these steps changes the resulting string.
                if (shift > 0) {
                    DecodeAdapter.index = 0;
                    while (DecodeAdapter.index < length) {
                        int position = DecodeAdapter.index;
                        chars[position] -= params[2];
                        DecodeAdapter.index = position + 1;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * In field mode this reads the field from target reflectively and returns null if the read
     * throws. In collection or map mode it returns target itself. With none of the three set it
     * returns null. The cast to T is unchecked, so a type mismatch surfaces only where the caller
     * uses the value.
     */
    @Override
    public final T getValue() {
        if (hasField()) {
            try {
                return (T) this.field.get(this.target);
            } catch (Exception ignored) {}
        } else if (hasCollection()) {
            return (T) this.target;
        } else if (hasMap()) {
            return (T) this.target;
        }

        return null;
    }

    public final boolean hasMap() {
        return this.map != null;
    }

    public final boolean hasField() {
        return this.field != null;
    }

    public final boolean hasCollection() {
        return this.collection != null;
    }

    @Override
    public final Field getField() {
        return this.field;
    }

    @Override
    public final Object invoke(String methodName, List<Object> args, CallContext context) {
        int index = -1;
        switch (methodName.hashCode()) {
            case -2039060844:
                if (methodName.equals(decodeString(new int[]{}, true, "").intern())) {
                    index = 5;
                }
                break;
            case -1249356250:
                if (methodName.equals(decodeString(new int[]{}, false, "").intern())) {
                    index = 7;
                }
                break;
            case 100472786:
                if (methodName.equals(decodeString(new int[]{}, true, "").intern())) {
                    index = 6;
                }
                break;
            case 429960040:
                if (methodName.equals(decodeString(new int[]{}, false, "").intern())) {
                    index = 4;
                }
                break;
            case 700591008:
                if (methodName.equals(decodeString(new int[]{}, false, "").intern())) {
                    index = 8;
                }
                break;
            case 1406685743:
                if (methodName.equals(decodeString(new int[]{}, true, "").intern())) {
                    index = 1;
                }
                break;
            case 1953253188:
                if (methodName.equals(decodeString(new int[]{}, true, "").intern())) {
                    index = 3;
                }
                break;
            case 1967798203:
                if (methodName.equals(decodeString(new int[]{}, false, "").intern())) {
                    index = 0;
                }
                break;
            case 2058833392:
                if (methodName.equals(decodeString(new int[]{}, true, "").intern())) {
                    index = 2;
                }
                break;
            default:
                break;
        }

        Object result = null;
        // Indexes 0 and 2 to 8 return a value. Index 1 writes args[0] into the field and returns
        // null. It does nothing outside field mode and swallows reflective failures.
        switch (index) {
            case 0:
                result = getValue();
                break;
            case 1:
                Object value = getArg(args, 0, Object.class);
                if (hasField()) {
                    try {
                        this.field.set(this.target, value);
                    } catch (Exception ignored) {}
                }
                break;
            case 2:
                result = hasField();
                break;
            case 3:
                result = getField();
                break;
            case 4:
                result = hasCollection();
                break;
            case 5:
                result = this.collection;
                break;
            case 6:
                result = hasMap();
                break;
            case 7:
                result = this.map;
                break;
            case 8:
                result = this.source;
                break;
            default:
                break;
        }
        return result;
    }

    // Rethrows a checked throwable unchanged without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
