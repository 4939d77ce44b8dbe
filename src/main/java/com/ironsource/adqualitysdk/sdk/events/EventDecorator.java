/*
 * Stamps JSON events and passes them down a chain of listeners. Each decorate method adds a
 * missing event name and timestamp, logs the event under a label built by one of the two string
 * helpers, and then forwards the same arguments to the listener given to setDelegate. When no
 * listener is set, calls go to a per-instance no-op listener. The static callIndex and stateIndex
 * counters are shared by all instances and rewritten on every call, and their parity steers some
 * branches. Subclasses only supply getEventName.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventDecorator<K, T> implements EventListener3<K, T> {
    // Counters driving the control flow of the methods below; some states make a call throw.
    public static int callIndex;
    /**
     * Starts at 1 while callIndex starts at 0. Each update sets one counter to the other plus a
     * constant, reduced modulo 128.
     */
    public static int stateIndex = 1;
    /**
     * Empty as declared here. decodeString indexes it by byte value plus offset, so it must be
     * filled before that method runs.
     */
    public static char[] cipherTable = {};
    /**
     * The next listener in the chain. While null, getDelegate hands out noOpListener instead.
     */
    public EventListener3<K, T> delegate;
    public NoOpEventListener noOpListener = new NoOpEventListener();

    /**
     * Reads the bytes of str from last to first. Each byte plus n indexes cipherTable, and 'L' is
     * subtracted from the entry, filling the output from the front. With two bytes b0 and b1,
     * output char 0 comes from b1 and char 1 from b0.
     */
    public static String decodeString(int n, String str) {
        try {
            byte[] bytes = str.getBytes("");
            // The loop counters live in static ByteState fields, so concurrent callers must share
            // this lock or they would overwrite each other's index.
            synchronized (ByteState.lock) {
                char[] table = cipherTable;
                char[] cArr = new char[ByteState.length = bytes.length];
                ByteState.index = 0;
                while (ByteState.index < ByteState.length) {
                    int index = ByteState.index;
                    cArr[index] = (char) (table[bytes[(ByteState.length - 1) - index] + n] - 'L');
                    ByteState.index = index + 1;
                }
                return new String(cArr);
            }
        } catch (Throwable th) {
            // Any failure, including a rejected charset name, leaves unchanged as an unchecked
            // throw.
            throw rethrow(th);
        }
    }

    /**
     * Generates a keystream from four rotating key slots (copied from str2) and four carry slots,
     * with c mixed into key slot 0 and n added to carry slot 2. Each char of str is XORed with the
     * freshly updated key slot and a fixed constant. Slots 0 to 3 are indexed, so the key needs at
     * least four chars.
     */
    public static String decryptString(String str, String str2, char c, int n) {
        char[] charArray = str2.toCharArray();
        char[] charArray2 = str.toCharArray();
        char[] charArray3 = "".toCharArray();
        synchronized (CipherState.lock) {
            char[] key = (char[]) charArray.clone();
            char[] delta = (char[]) charArray3.clone();
            key[0] = (char) (c ^ key[0]);
            delta[2] += (char) n;
            int length = charArray2.length;
            char[] result = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int index = CipherState.index;
                // Slots rotate with the position: at index 0 the carry comes from slot 2 and slot
                // 3 is rewritten, and at index 1 the carry comes from slot 3 and slot 0 is
                // rewritten.
                int deltaIndex = (index + 2) % 4;
                int keyIndex = (index + 3) % 4;
                // The remainder becomes the new key slot and the quotient becomes the next carry.
                // For example, a key of 2 and a carry of 0 gives 65436 % 65535 = 65436, with a
                // carry of 0.
                char next = CipherState.deltaVal = (char) ((key[index % 4] * 32718 + delta[deltaIndex]) % 65535);
                delta[keyIndex] = (char) ((key[keyIndex] * 32718 + delta[deltaIndex]) / 65535);
                key[keyIndex] = next;
                int position = CipherState.index;
                result[position] = (char) (int) (charArray2[position] ^ key[keyIndex] ^ 0L ^ -817653125 ^ 0);
                CipherState.index = position + 1;
            }
            return new String(result);
        }
    }

    /**
     * Lets every forwarding call skip null checks, since it always yields either the configured
     * delegate or noOpListener.
     */
    private EventListener3<K, T> getDelegate() {
        int counter = callIndex;
        int next = counter + 103;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            if (this.delegate != null) {
                counter += 37;
                stateIndex = counter % 128;
                return this.delegate;
            }
        } else {
            EventListener3<K, T> current = this.delegate;
            int unused = 98 / 0;
            if (current != null) {
                counter += 37;
                stateIndex = counter % 128;
                return this.delegate;
            }
        }
        return this.noOpListener;
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause. The
     * return type lets callers write `throw rethrow(th)` so the compiler treats the path as
     * ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Adds the name from getEventName and the timestamp from Clock.now only when the keys are
     * absent. Values set by the caller or an earlier decorator in the chain are kept. A
     * JSONException is logged and swallowed, and the same object, possibly partly filled, is
     * returned.
     */
    public final JSONObject putCommonFields(JSONObject jSONObject, T t) {
        try {
            if (!jSONObject.has(EventKeys.EVENT_NAME)) {
                int next = callIndex + 7;
                stateIndex = next % 128;
                jSONObject.put(EventKeys.EVENT_NAME, getEventName(t));
                if (next % 2 == 0) {
                    int unused = 86 / 0;
                }
            }
            if (!jSONObject.has(EventKeys.TIMESTAMP)) {
                jSONObject.put(EventKeys.TIMESTAMP, Clock.now());
            }
            int next = callIndex + 5;
            stateIndex = next % 128;
        } catch (JSONException e) {
            Logger2.log(decryptString("", "", (char) (53817 - TextUtils.getTrimmedLength("")), TextUtils.getOffsetAfter("", 0)).intern(),
                    decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, "").intern(), e);
        }
        return jSONObject;
    }

    /**
     * Replaces any earlier delegate. Passing null makes later calls fall back to noOpListener.
     */
    public final void setDelegate(EventListener3<K, T> eventListener3) {
        int next = stateIndex + 43;
        callIndex = next % 128;
        this.delegate = eventListener3;
        next = stateIndex + 15;
        callIndex = next % 128;
    }

    @Override
    public void decorateStart(JSONObject jSONObject, K k, T t) {
        int next = callIndex + 15;
        stateIndex = next % 128;
        // Stamping before logging ensures the logged JSON already carries the name and timestamp.
        putCommonFields(jSONObject, t);
        float minVolume = AudioTrack.getMinVolume();
        logEvent(decryptString("", "", (char) (8921 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                1669163601 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), jSONObject);
        // The delegate receives the already stamped object, so its own putCommonFields sees both
        // keys present and leaves them alone.
        getDelegate().decorateStart(jSONObject, k, t);
        next = callIndex + 39;
        stateIndex = next % 128;
    }

    @Override
    public final void decorateWithData(JSONObject jSONObject, K k, Object obj, T t) {
        int next = callIndex + 91;
        stateIndex = next % 128;
        // Every decorate method repeats this order: stamp, log, forward. Only the label arguments
        // and counter updates differ.
        putCommonFields(jSONObject, t);
        logEvent(decryptString("", "", (char) (47591 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                (android.os.Process.myPid() >> 22) - 851921872).intern(), jSONObject);
        getDelegate().decorateWithData(jSONObject, k, obj, t);
        next = stateIndex + 43;
        callIndex = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void decorateTime(JSONObject jSONObject, K k, T t) {
        int next = callIndex + 47;
        stateIndex = next % 128;
        putCommonFields(jSONObject, t);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The offset depends only on the sign of uptime. A positive uptime gives 1 + 126 = 127.
        logEvent(decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126, "").intern(), jSONObject);
        getDelegate().decorateTime(jSONObject, k, t);
        next = callIndex + 11;
        stateIndex = next % 128;
    }

    @Override
    public void decorateCpu(JSONObject jSONObject, K k, T t) {
        int next = stateIndex + 85;
        callIndex = next % 128;
        putCommonFields(jSONObject, t);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        logEvent(decryptString("", "",
                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 56308),
                1312885460 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)).intern(), jSONObject);
        getDelegate().decorateCpu(jSONObject, k, t);
        next = callIndex + 103;
        stateIndex = next % 128;
    }

    @Override
    public final void decorateNetwork(JSONObject jSONObject, K k, T t) {
        int next = stateIndex + 57;
        callIndex = next % 128;
        putCommonFields(jSONObject, t);
        logEvent(decodeString(Drawable.resolveOpacity(0, 0) + 127, "").intern(), jSONObject);
        getDelegate().decorateNetwork(jSONObject, k, t);
        next = stateIndex + 3;
        callIndex = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void decorateOther(JSONObject jSONObject, K k, T t) {
        int next = callIndex + 11;
        stateIndex = next % 128;
        putCommonFields(jSONObject, t);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive global-action timeout gives 128 - 1 = 127, and zero gives 128.
        logEvent(decodeString(128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "").intern(), jSONObject);
        getDelegate().decorateOther(jSONObject, k, t);
        next = callIndex + 33;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int unused = 13 / 0;
        }
    }

    @Override
    public final void decorateCpuData(JSONObject jSONObject, K k, Object obj, T t) {
        int next = stateIndex + 73;
        callIndex = next % 128;
        putCommonFields(jSONObject, t);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        logEvent(decodeString(128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "").intern(), jSONObject);
        getDelegate().decorateCpuData(jSONObject, k, obj, t);
        next = callIndex + 103;
        stateIndex = next % 128;
    }

    @Override
    public final void decorateExtra(JSONObject jSONObject, K k, Object obj, T t) {
        int next = callIndex + 1;
        stateIndex = next % 128;
        int offset;
        // Both branches stamp the object the same way and differ only in the decode offset.
        // Double-tap timeouts below 65536 ms shift to 0, so the odd branch passes 127.
        if (next % 2 != 0) {
            putCommonFields(jSONObject, t);
            offset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        } else {
            putCommonFields(jSONObject, t);
            offset = 83 - (ViewConfiguration.getDoubleTapTimeout() - 19);
        }
        logEvent(decodeString(offset, "").intern(), jSONObject);
        getDelegate().decorateExtra(jSONObject, k, obj, t);
        next = stateIndex + 11;
        callIndex = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * The message is the runtime subclass name, then a decoded separator, then str, with the JSON
     * object handed to Logger2 alongside. Each subclass therefore shows up under its own name.
     */
    public final void logEvent(String str, JSONObject jSONObject) {
        char c = (char) (View.resolveSizeAndState(0, 0, 0) + 53817);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Logger2.log(decryptString("", "", c, 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(),
                getClass().getName() + decryptString("", "", (char) (13265 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                        -1504605301 - Gravity.getAbsoluteGravity(0, 0)).intern() + str, jSONObject);
        int next = callIndex + 51;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Called only when the event lacks a name, with the same T passed to the decorate method.
     */
    public abstract String getEventName(T t);
}
