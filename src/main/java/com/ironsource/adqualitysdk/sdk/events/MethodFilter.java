/*
 * Holds the rules for choosing reflected methods: an expected return type matched exactly or by
 * assignability, a list of excluded return types, an exact parameter-type list, a parameter count
 * and a skip depth. Modifier masks and recursion settings are inherited from FilterBase.
 * ConfigBuilder.invoke takes a call name and an argument list and turns the name into an action.
 * Each action sets one field on the builder's own MethodFilter and returns the builder so calls
 * can chain, and one action returns the filter itself. The names are compared with strings
 * produced by two static helpers that keep scratch state in CodecState and CipherState under those
 * classes' locks. reset restores the defaults and runs from the constructor.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each field here is read by TypeHierarchy.MethodMatcher; values written by the builder take
 * effect the next time a matcher is created with setFilter.
 */
public class MethodFilter extends FilterBase {

    /**
     * As an AdapterCallback, the builder is driven only through invoke, which receives a call
     * name, its arguments and a CallContext.
     */
    public static final class ConfigBuilder extends com.ironsource.adqualitysdk.sdk.events.FilterBase.BaseBuilder
        implements com.ironsource.adqualitysdk.sdk.events.AdapterCallback {

        /**
         * Static, so every builder instance shares this counter and its partner nextSequence; each
         * update takes the value % 128, keeping both in 0..127.
         */
        public static int sequence;
        public static int nextSequence = 1;
        /**
         * Bytes that decryptBytes reads, walking backward from a computed index.
         */
        public static byte[] payload = {};
        /**
         * Each builder owns one filter and mutates it in place; action 10 hands out this same
         * object, so calls made after that still change the returned filter.
         */
        public com.ironsource.adqualitysdk.sdk.events.MethodFilter filter = new com.ironsource.adqualitysdk.sdk.events.MethodFilter();

        /**
         * Builds a string one char at a time: the first char is key plus a constant, and each
         * later char is the previous char plus ((payload byte + shift) as a byte XOR transform).
         * Each char depends on the one before it, so one wrong byte alters every char after it.
         * CodecState's static fields serve as scratch, which is why the whole run holds
         * CodecState.lock.
         */
        public static String decryptBytes(byte transform, int offset, int length, short shift, int key) {
            String result;
            synchronized (com.ironsource.adqualitysdk.sdk.events.CodecState.lock) {
                StringBuilder sb = new StringBuilder();
                // size is the number of chars produced; it becomes -1 only when length is -10, and
                // that value means the size is read from payload instead.
                int size = (length) + 9;
                int wrapped = 0;
                if (size == -1) {
                    wrapped = 1;
                }
                if (wrapped != 0) {
                    // Example: most callers pass a length that works out to -10, such as -11 -
                    // TextUtils.indexOf("", '0') = -11 - (-1). That takes this path, so the size
                    // is the payload byte at the base position plus 9, wrapped to a byte.
                    size = (byte) (payload[offset + 1989183308] + 9);
                }
                // A size of 0 or below skips the loop and yields the empty string.
                if (size > 0) {
                    // The loop reads size-1 bytes from offset plus the constant plus wrapped
                    // upward, starting at the top and moving down; when wrapped is 1, the size
                    // byte at the base is not part of the text.
                    com.ironsource.adqualitysdk.sdk.events.CodecState.index = offset + size - 2 + 1989183308 + wrapped;
                    com.ironsource.adqualitysdk.sdk.events.CodecState.flag = transform;
                    com.ironsource.adqualitysdk.sdk.events.CodecState.stateChar = (char) (key + 1053574727);
                    sb.append(com.ironsource.adqualitysdk.sdk.events.CodecState.stateChar);
                    com.ironsource.adqualitysdk.sdk.events.CodecState.keyChar = com.ironsource.adqualitysdk.sdk.events.CodecState.stateChar;
                    com.ironsource.adqualitysdk.sdk.events.CodecState.length = 1;
                    while (com.ironsource.adqualitysdk.sdk.events.CodecState.length < size) {
                        byte b = payload[com.ironsource.adqualitysdk.sdk.events.CodecState.index--];
                        // Adding the byte cast before the XOR keeps the sum in signed byte range,
                        // and the char cast wraps the total to 16 bits.
                        com.ironsource.adqualitysdk.sdk.events.CodecState.stateChar = (char) (com.ironsource.adqualitysdk.sdk.events.CodecState.keyChar + ((byte) (b + shift) ^ com.ironsource.adqualitysdk.sdk.events.CodecState.flag));
                        sb.append(com.ironsource.adqualitysdk.sdk.events.CodecState.stateChar);
                        com.ironsource.adqualitysdk.sdk.events.CodecState.keyChar = com.ironsource.adqualitysdk.sdk.events.CodecState.stateChar;
                        com.ironsource.adqualitysdk.sdk.events.CodecState.length++;
                    }
                }
                result = sb.toString();
            }
            return result;
        }

        /**
         * Produces one output char per char of text by XOR with a keystream. The keystream comes
         * from a four-slot key array and a table array that are stepped together. The shared
         * position counter lives in CipherState, so the loop runs under CipherState.lock.
         */
        public static String decryptChars(int shift, String text, String key, char seed) {
            char[] tableChars = "".toCharArray();
            char[] keyChars = key.toCharArray();
            char[] textChars = text.toCharArray();
            synchronized (com.ironsource.adqualitysdk.sdk.events.CipherState.lock) {
                char[] keyCopy = keyChars.clone();
                char[] tableCopy = tableChars.clone();
                keyCopy[0] = (char) (seed ^ keyCopy[0]);
                tableCopy[2] += (char) shift;
                int length = textChars.length;
                char[] result = new char[length];
                com.ironsource.adqualitysdk.sdk.events.CipherState.position = 0;
                while (com.ironsource.adqualitysdk.sdk.events.CipherState.position < length) {
                    int position = com.ironsource.adqualitysdk.sdk.events.CipherState.position;
                    // Slots cycle with position % 4: position 0 uses key slot 0 and updates slot 3
                    // from slot 2, and position 1 uses slot 1 and updates slot 0 from slot 3.
                    int second = (position + 2) % 4;
                    int third = (position + 3) % 4;
                    // The new key char is a multiply-and-add reduced modulo 65535; the quotient of
                    // the matching product is kept in the table slot as a carry for later steps.
                    char next = com.ironsource.adqualitysdk.sdk.events.CipherState.lastChar = (char) ((keyCopy[position % 4] * 32718 + tableCopy[second]) % 65535);
                    tableCopy[third] = (char) ((keyCopy[third] * 32718 + tableCopy[second]) / 65535);
                    keyCopy[third] = next;
                    int index = com.ironsource.adqualitysdk.sdk.events.CipherState.position;
                    // The XOR is done in long arithmetic and then cast to char, so only the low 16
                    // bits of the long constant affect the output.
                    result[index] = (char) (textChars[index] ^ keyCopy[third] ^ 0x5e6ad25c97be9ee8L);
                    com.ironsource.adqualitysdk.sdk.events.CipherState.position = index + 1;
                }
                return new String(result);
            }
        }

        // Resolves the call name to a builder action; the sequence counters rotate on every call
        @Override
        public final Object invoke(String methodName, List<Object> parameters, CallContext context) {
            // Every branch of the second switch returns or throws, so the loop body runs once per
            // call.
            while (true) {
                // The hash only narrows the choice; each case still confirms with equals, because
                // different names can share a hash.
                int hashCode = methodName.hashCode();
                // 7 stays in place only for case 387034026, which breaks on a match without
                // assigning an action.
                int action = 7;
                // Depth passed to action 7 when the caller supplies only one argument.
                int noLimit = -1;
                switch (hashCode) {
                    case -2020212392: {
                        // The arguments come from platform calls that give fixed results for these
                        // inputs, for example getPackedPositionGroup(0L) is 0, and
                        // getPressedStateDuration() >> 16 is 0 for any duration below 65536 ms.
                        if (methodName.equals(decryptBytes((byte) ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getPressedStateDuration() >> 16) - 1989183198,
                                -11 - TextUtils.indexOf("", '0'), (short) (KeyEvent.getDeadChar(0, 0) + 45),
                                (ViewConfiguration.getPressedStateDuration() >> 16) - 1053574630).intern())) {
                            int counter = sequence + 85;
                            nextSequence = counter % 128;
                            action = counter % 2 == 0 ? 116 : 8;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case -600792781: {
                        // The length of a zero vector is 0, so the sign expression below evaluates
                        // to 0.
                        float length = PointF.length(0.0F, 0.0F);
                        if (methodName.equals(decryptBytes((byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                View.MeasureSpec.getSize(0) - 1989183269,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) - 10,
                                (short) (View.MeasureSpec.makeMeasureSpec(0, 0) - 102),
                                (ViewConfiguration.getTouchSlop() >> 8) - 1053574612).intern())) {
                            action = 3;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 94094958: {
                        if (methodName.equals(decryptChars(1650573737 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                "", "",
                                (char) (54506 - MotionEvent.axisFromString(""))).intern())) {
                            int counter = nextSequence + 49;
                            sequence = counter % 128;
                            action = 10;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 108404047: {
                        int shift = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1373804835;
                        float length = PointF.length(0.0F, 0.0F);
                        if (methodName.equals(decryptChars(shift, "", "",
                                (char) (17017 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).intern())) {
                            int counter = sequence + 7;
                            nextSequence = counter % 128;
                            if (counter % 2 == 0) {
                                action = 6;
                                break;
                            }
                            action = 9;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 132643084: {
                        byte transform = (byte) Color.green(0);
                        // lastIndexOf on the empty string returns -1, so subtracting it adds 1 to
                        // the constant.
                        int offset = -1989183291 - TextUtils.lastIndexOf("", '0', 0, 0);
                        // combineMeasuredStates(0, 0) is 0, so length is -10 and decryptBytes
                        // reads the size from payload.
                        int length = View.combineMeasuredStates(0, 0) - 10;
                        // AudioTrack.getMaxVolume() returns 1.0f, so each sign expression built
                        // from it is 1.
                        float maxVolume = AudioTrack.getMaxVolume();
                        float maxVolume1 = AudioTrack.getMaxVolume();
                        if (!methodName.equals(decryptBytes(transform, offset, length,
                                (short) (-35 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) - 1053574613).intern())) {
                            action = -1;
                            break;
                        }
                        action = 2;
                        break;
                    }
                    case 200590504: {
                        if (methodName.equals(decryptChars(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                "",
                                "", (char) (ViewConfiguration.getJumpTapTimeout() >> 16))
                                .intern())) {
                            action = 4;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 387034026: {
                        byte transform = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset = -1989183215 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        // The shift gives 0 for any process id below 2^22, which makes length -10.
                        int length = -10 - (android.os.Process.myPid() >> 22);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (methodName.equals(decryptBytes(transform, offset, length,
                                (short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 56), -1053574613 - TextUtils.lastIndexOf("", '0')).intern())) {
                            // On a match the action keeps its initial value 7.
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 391966482: {
                        float length = PointF.length(0.0F, 0.0F);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        byte transform = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int offset = -1989183257
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int size = -10 - View.getDefaultSize(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (methodName.equals(decryptBytes(transform, offset, size,
                                (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 121),
                                -1053574631 - TextUtils.indexOf("", '0')).intern())) {
                            int counter = nextSequence + 39;
                            sequence = counter % 128;
                            action = 5;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 393987200: {
                        if (!methodName.equals(decryptChars(1445926722 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                "",
                                "",
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 61735)).intern())) {
                            action = -1;
                            break;
                        }
                        int counter = sequence + 77;
                        nextSequence = counter % 128;
                        action = 0;
                        break;
                    }
                    case 1423210564: {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (methodName.equals(decryptBytes((byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                -1989183238 - TextUtils.lastIndexOf("", '0'),
                                -10 - (android.os.Process.myPid() >> 22), (short) (Color.alpha(0) + 43),
                                -1053574630 - Color.red(0)).intern())) {
                            action = 6;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 1773646829: {
                        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the
                        // length argument works out to -10.
                        if (methodName.equals(decryptBytes((byte) View.getDefaultSize(0, 0),
                                ExpandableListView.getPackedPositionChild(0L) - 1989183307,
                                Color.rgb(0, 0, 0) + 16777206,
                                (short) (-46 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                -1053574612 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                            int counter = sequence + 91;
                            nextSequence = counter % 128;
                            action = 1;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    default:
                        action = -1;
                        break;
                }
                // Each numbered action reads its arguments by position with TypedArgs.arg and
                // writes one field of the filter.
                switch (action) {
                    case 0: {
                        Class clazz = TypedArgs.arg(parameters, 0, Class.class);
                        int counter = sequence + 67;
                        int next = nextSequence = counter % 128;
                        // A null class clears the return-type check, because the matcher accepts
                        // any return type when returnType is null.
                        this.filter.returnType = clazz;
                        int counter2 = next + 53;
                        sequence = counter2 % 128;
                        if (counter2 % 2 != 0) {
                            int divided = 48 / 0;
                        }
                        return this;
                    }
                    case 1: {
                        List types = TypedArgs.arg(parameters, 0, List.class);
                        int current = sequence;
                        int counter = current + 15;
                        nextSequence = counter % 128;
                        // The list is stored as passed, not copied; the matcher requires the same
                        // size and equal types in the same order.
                        this.filter.parameterTypes = types;
                        int counter2 = current + 29;
                        nextSequence = counter2 % 128;
                        return this;
                    }
                    case 2: {
                        int count = TypedArgs.arg(parameters, 0, Integer.class).intValue();
                        int counter = nextSequence + 23;
                        int next = sequence = counter % 128;
                        // -1 disables the count check; any other value must equal the method's
                        // parameter count exactly.
                        this.filter.parameterCount = count;
                        int counter2 = next + 11;
                        nextSequence = counter2 % 128;
                        return this;
                    }
                    case 3: {
                        int depth = TypedArgs.arg(parameters, 0, Integer.class).intValue();
                        int counter = nextSequence + 1;
                        sequence = counter % 128;
                        // This is MethodFilter.depth, which setFilter copies into
                        // MethodMatcher.remaining as the number of matching methods to skip.
                        this.filter.depth = depth;
                        if (counter % 2 == 0) {
                            return this;
                        }
                        throw new NullPointerException();
                    }
                    case 4: {
                        boolean exactType = TypedArgs.arg(parameters, 0, Boolean.class).booleanValue();
                        int counter = sequence + 15;
                        int next = counter % 128;
                        nextSequence = next;
                        // true compares return types with equals; false accepts any return type
                        // assignable to returnType.
                        this.filter.exactReturnType = exactType;
                        if (counter % 2 != 0) {
                            next += 85;
                            sequence = next % 128;
                            if (next % 2 == 0) {
                                return this;
                            }
                        }
                        throw new NullPointerException();
                    }
                    case 5: {
                        // bits are java.lang.reflect.Modifier flags; the matcher keeps only
                        // methods whose modifiers include every required bit.
                        int bits = TypedArgs.arg(parameters, 0, Integer.class).intValue();
                        int current = sequence;
                        int counter = current + 19;
                        nextSequence = counter % 128;
                        if (counter % 2 != 0) {
                            this.filter.requiredModifiers = bits | this.filter.requiredModifiers;
                        } else {
                            this.filter.requiredModifiers = bits ^ this.filter.requiredModifiers;
                        }
                        int counter2 = current + 33;
                        nextSequence = counter2 % 128;
                        return this;
                    }
                    case 6: {
                        int extra = TypedArgs.arg(parameters, 0, Integer.class).intValue();
                        int counter = sequence + 29;
                        int next = nextSequence = counter % 128;
                        // Excluded bits accumulate with OR across calls; a method carrying any one
                        // of them is rejected.
                        this.filter.excludedModifiers = extra | this.filter.excludedModifiers;
                        int counter2 = next + 47;
                        sequence = counter2 % 128;
                        return this;
                    }
                    case 7: {
                        boolean flag = TypedArgs.arg(parameters, 0, Boolean.class).booleanValue();
                        // When no second argument is given, the value is -1.
                        int mode = parameters.size() > 1 ? TypedArgs.arg(parameters, 1, Integer.class).intValue() : noLimit;
                        int current = sequence;
                        int counter = current + 99;
                        nextSequence = counter % 128;
                        this.filter.recurse = flag;
                        ((FilterBase) this.filter).depth = mode;
                        int counter2 = current + 35;
                        nextSequence = counter2 % 128;
                        return this;
                    }
                    case 8: {
                        Class excluded = TypedArgs.arg(parameters, 0, Class.class);
                        int counter = sequence + 33;
                        nextSequence = counter % 128;
                        // Entries are appended with no duplicate check; the matcher only tests
                        // membership with contains.
                        this.filter.excludedReturnTypes.add(excluded);
                        if (counter % 2 != 0) {
                            int counter2 = nextSequence + 17;
                            sequence = counter2 % 128;
                            return this;
                        }
                        throw new NullPointerException();
                    }
                    case 9: {
                        int counter = sequence + 17;
                        nextSequence = counter % 128;
                        // Clears every criterion back to the defaults set in MethodFilter.reset.
                        this.filter.reset();
                        int counter2 = nextSequence + 73;
                        sequence = counter2 % 128;
                        if (counter2 % 2 == 0) {
                            return this;
                        }
                        throw new NullPointerException();
                    }
                    case 10: {
                        int counter = nextSequence + 73;
                        int next = sequence = counter % 128;
                        // Returns the live filter, not a copy, so it stays tied to this builder.
                        com.ironsource.adqualitysdk.sdk.events.MethodFilter built = this.filter;
                        int counter2 = next + 65;
                        nextSequence = counter2 % 128;
                        return built;
                    }
                    default:
                        // A name that matched no case ends here, and the result is null, not the
                        // builder.
                        return null;
                }
            }
        }
    }

    /**
     * -1 means any number of parameters.
     */
    public int parameterCount;
    public int depth;
    /**
     * Raw list of Class objects; a method whose return type is listed here is rejected before any
     * other check.
     */
    public ArrayList excludedReturnTypes = new ArrayList();
    /**
     * null means parameter types are not compared.
     */
    public List<Class> parameterTypes;
    /**
     * null means any return type is accepted.
     */
    public Class returnType;
    public boolean exactReturnType;

    /**
     * Field initializers run before this body, so excludedReturnTypes already exists when reset
     * clears it.
     */
    public MethodFilter() {
        reset();
    }

    public final int getParameterCount() {
        return this.parameterCount;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final List<Class> getExcludedReturnTypes() {
        // Returns the internal list itself, so changes made by the caller change the filter.
        return this.excludedReturnTypes;
    }

    public final boolean isExactReturnType() {
        return this.exactReturnType;
    }

    public final List<Class> getParameterTypes() {
        return this.parameterTypes;
    }

    public final Class getReturnType() {
        return this.returnType;
    }

    @Override
    public final void reset() {
        // Inherited settings are reset first; the fields below then get this class's defaults,
        // with exact return matching on and no parameter-count limit.
        super.reset();
        this.returnType = null;
        this.depth = 0;
        this.exactReturnType = true;
        this.excludedReturnTypes.clear();
        this.parameterTypes = null;
        this.parameterCount = -1;
    }
}
