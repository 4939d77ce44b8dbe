/*
 * Holds the criteria a field scan applies: required and excluded modifier bits and recursion
 * settings from FilterBase, plus a target type, exact-or-assignable matching, excluded field types
 * and a count of matches to skip. FieldSettings fills in one key through chained calls, either
 * directly or through invoke, which picks a setter by comparing a method name against strings
 * produced by decode. FieldScanner.FieldFilter reads the key while testing each field, so a key
 * changed after build affects later scans.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains information required for scanning fields.
 * @see FieldScanner
 * @see FieldScanner.FieldFilter
 */
public class FieldKey extends FilterBase {
    /**
     * Target field type; with exactType true a null type matches nothing, since equals(null) is
     * false.
     */
    public Class type;
    /**
     * True means the field's declared type must equal type; false accepts any subtype through
     * isAssignableFrom.
     */
    public boolean exactType;
    /**
     * Field types rejected outright, checked with contains against each field's declared type
     * before the type test runs.
     */
    public ArrayList excludedTypes = new ArrayList<>();
    /**
     * FieldFilter uses this as the number of matching fields to skip before accepting one; 0
     * accepts from the first match.
     */
    public int maxCount;

    /**
     * Sets the same defaults as reset, so a new key requires no modifiers, matches the exact type
     * and skips nothing.
     */
    public FieldKey() {
        super.reset();
        type = null;
        maxCount = 0;
        exactType = true;
        excludedTypes.clear();
    }

    @Override
    public final void reset() {
        super.reset();
        type = null;
        maxCount = 0;
        exactType = true;
        excludedTypes.clear();
    }

    public final int getMaxCount() {
        return maxCount;
    }

    /**
     * Returns the live list, so callers that add to it change this key.
     */
    public final List<Class> getExcludedTypes() {
        return excludedTypes;
    }

    public final Class getType() {
        return type;
    }

    public final boolean isExactType() {
        return exactType;
    }

    public final void setType(Class type) {
        this.type = type;
    }

    /**
     * Builder for {@link FieldKey}.
     */
    public static final class FieldSettings extends FilterBase.BaseBuilder implements AdapterCallback {
        /**
         * The one key this builder mutates; build hands it out without a copy, so later builder
         * calls still change it.
         */
        public FieldKey key = new FieldKey();

        public final FieldSettings withType(Class type) {

            key.setType(type);

            return this;
        }

        /**
         * ORs the bits in, so repeated calls accumulate; a field must carry all of them, as with
         * Modifier.STATIC | Modifier.FINAL.
         */
        public final FieldSettings withRequiredModifiers(int set) {
            key.requiredModifiers |= set;

            return this;
        }

        /**
         * Also accumulates; a field carrying any one of these bits is rejected.
         */
        public final FieldSettings withExcludedModifiers(int set) {
            key.excludedModifiers |= set;

            return this;
        }

        public final FieldKey build() {
            return key;
        }

        /**
         * Lets a caller drive the builder by name: args holds positional values read through
         * TypedArgs.getArg, and every setter branch returns this for chaining, while build returns
         * the key and an unrecognised name returns null.
         */
        @Override
        public final Object invoke(String methodName, List<Object> args, CallContext ctx) {
            // Dispatches the call by comparing the name against the encoded action names.
            int action;
            // The hash switch narrows the candidates cheaply, and equals then confirms the exact
            // string, so a colliding hash falls through to action -1.
            switch (methodName.hashCode()) {
                case -1347544616:
                    action = methodName.equals(decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2,
                            "",
                            View.MeasureSpec.getSize(0) + 301, KeyEvent.normalizeMetaState(0) + 18, false).intern()) ? 2 : -1;
                    break;
                case -923635536:
                    action = methodName.equals(decode(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            "", 301 - Color.alpha(0),
                            13 - Color.argb(0, 0, 0, 0), false).intern()) ? 0 : -1;
                    break;
                case -216533736:
                    action = methodName.equals(decode(Long.signum(android.os.Process.getElapsedCpuTime()) + 2,
                            "",
                            303 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                            TextUtils.lastIndexOf("", '0', 0) + 11, false).intern()) ? 1 : -1;
                    break;
                case 94094958:
                    action = methodName.equals(decode(4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            "", KeyEvent.normalizeMetaState(0) + 304,
                            View.resolveSizeAndState(0, 0, 0) + 5, false).intern()) ? 8 : -1;
                    break;
                case 108404047:
                    action = methodName.equals(decode(3 - KeyEvent.normalizeMetaState(0), "",
                            TextUtils.indexOf("", "", 0, 0) + 308, MotionEvent.axisFromString("") + 6, true)
                            .intern()) ? 7 : -1;
                    break;
                case 387034026:
                    action = methodName.equals(decode(TextUtils.getCapsMode("", 0, 0) + 8,
                            "",
                            303 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            19 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                            true).intern()) ? 5 : -1;
                    break;
                case 391966482:
                    action = methodName.equals(decode(18 - View.resolveSize(0, 0),
                            "",
                            Long.signum(SystemClock.uptimeMillis()) + 299, 21 - Color.alpha(0),
                            true).intern()) ? 3 : -1;
                    break;
                case 1067445448:
                    action = methodName.equals(decode((ViewConfiguration.getPressedStateDuration() >> 16) + 13,
                            "",
                            299 - TextUtils.lastIndexOf("", '0', 0), TextUtils.getOffsetBefore("", 0) + 15, true)
                            .intern()) ? 6 : -1;
                    break;
                case 1423210564:
                    action = methodName.equals(decode(1 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            "",
                            Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 300,
                            MotionEvent.axisFromString("") + 22, true).intern()) ? 4 : -1;
                    break;
                default:
                    action = -1;
                    break;
            }
            switch (action) {
                case 0:
                    return withType(TypedArgs.getArg(args, 0, Class.class));

                case 1:
                    key.maxCount = TypedArgs.getArg(args, 0, Integer.class).intValue();
                    return this;

                case 2:
                    key.exactType = TypedArgs.getArg(args, 0, Boolean.class).booleanValue();
                    return this;

                case 3:
                    return withRequiredModifiers(TypedArgs.getArg(args, 0, Integer.class).intValue());

                case 4:
                    return withExcludedModifiers(TypedArgs.getArg(args, 0, Integer.class).intValue());

                case 5: {
                    boolean recurse = TypedArgs.getArg(args, 0, Boolean.class).booleanValue();
                    // Depth is optional; when it is absent it becomes -1, which declaredFieldsUpTo
                    // treats as no limit, walking the whole superclass chain.
                    int depth = args.size() > 1 ? TypedArgs.getArg(args, 1, Integer.class).intValue() : -1;
                    key.recurse = recurse;
                    key.depth = depth;
                    return this;
                }

                case 6:
                    key.excludedTypes.add(TypedArgs.getArg(args, 0, Class.class));
                    return this;

                case 7:
                    // Clears every setting on the shared key, including excluded types, but keeps
                    // the same key instance.
                    key.reset();
                    return this;

                case 8:
                    return build();
                default:
                    return null;
            }
        }


        //region static helper methods
        public static String decode (int shift, String msg, int offset, int length, boolean swap) {
            // Builds a string of the given length from msg: each char gets offset added and 199
            // subtracted, then if shift is positive the result is rotated left by shift, and if
            // swap is set it is reversed. For the rotation with length 5 and shift 2, result
            // positions 0 to 2 take old positions 2 to 4 and positions 3 and 4 take old 0 and 1.
            char[] array = msg.toCharArray();
            // CharState holds shared index and char fields, so the lock keeps concurrent calls
            // from overwriting each other's loop state.
            synchronized (CharState.lock) {
                char[] result = new char[length];
                CharState.index = 0;
                while (CharState.index < length) {
                    CharState.currentChar = array[CharState.index];
                    result[CharState.index] = (char)(CharState.currentChar + offset);
                    result[CharState.index] = (char)(result[CharState.index] - 199);
                    CharState.index++;
                }
                if (shift > 0) {
                    CharState.shift = shift;
                    char[] shifted = new char[length];
                    // Copying first keeps the source intact while the two arraycopy calls write
                    // the rotated halves back into result.
                    System.arraycopy(result, 0, shifted, 0, length);
                    System.arraycopy(shifted, 0, result, length - CharState.shift, CharState.shift);
                    System.arraycopy(shifted, CharState.shift, result, 0, length - CharState.shift);
                }
                if (swap) {
                    char[] reversed = new char[length];
                    CharState.index = 0;
                    while (CharState.index < length) {
                        reversed[CharState.index] = result[length - CharState.index - 1];
                        CharState.index++;
                    }
                    result = reversed;
                }
                return new String(result);
            }
        }

        //endregion
    }
}
