/*
 * Runs a load step as a SafeRunnable: execute advances shared counters on NameDecoder, derives a
 * key, registers a Task2 under its lower-case form in the store's registry, then submits a second
 * SafeRunnable through SdkContext. That background task logs and calls store.getApps with the
 * context, both keys, a DefaultAppHandler and the callback. Any Throwable there posts a FAILED
 * status for the lower-case key, stores formatted error text under the raw key and logs it.
 * unscramble builds strings from the static table while holding ScrambleState.lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;

public final class CacheLoader extends SafeRunnable {

    /**
     * Shared character pool; unscramble copies slices of it by offset and length.
     */
    private static char[] table = {};

    /**
     * Owns the task registry and error map, and performs the actual load.
     */
    public final EventListener2 store;
    public final Context context;
    public final SafeRunnable callback;

    public CacheLoader(EventListener2 eventListener2, Context context, SafeRunnable callback) {
        this.store = eventListener2;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        final AppHandler handler = new DefaultAppHandler();
        // Steps the shared counters; e.g. flowCounter 20 gives step 133, flowState 5, next 62, so
        // flowCounter becomes 62 and the even branch below is taken.
        int step = NameDecoder.flowCounter + 113;
        int state = NameDecoder.flowState = step % 128;
        int next = state + 57;
        NameDecoder.flowCounter = next % 128;
        // the decode offset depends on the parity of the flow counter
        final String key = NameDecoder.decode("",
                next % 2 != 0 ? 0 >>> (ViewConfiguration.getScrollBarSize() >> 5)
                        : (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern();
        int after = NameDecoder.flowState + 81;
        NameDecoder.flowCounter = after % 128;
        // The lower-case form keys the registry and log messages, while the raw key goes to
        // getApps and the error map.
        final String lowerKey = key.toLowerCase();
        // registers a new task under the lower-case key
        EventListener2.getRegistry(store).tasks.put(lowerKey, new Task2(lowerKey));
        // Loading runs as a separate submitted task, so this execute returns once the task is
        // registered.
        SdkContext.submit(new SafeRunnable() {
            @Override
            public final void execute() {
                Logger2.log(unscramble(new int[]{}, "").intern(), unscramble(new int[]{}, null).intern() + lowerKey);
                try {
                    // Parity is fixed before the load; e.g. flowCounter 4 gives loadStep 17, which
                    // is odd, so failAfterLoad is true.
                    int loadStep = EventListener2.flowCounter + 13;
                    EventListener2.flowState = loadStep % 128;
                    boolean failAfterLoad = loadStep % 2 != 0;
                    store.getApps(context, key, lowerKey, handler, callback);
                    // an odd counter step is routed into the failure path below
                    if (failAfterLoad) {
                        throw null;
                    }
                } catch (Throwable e) {
                    // The failure status is posted rather than set directly, and the error text is
                    // keyed by the raw key, not the lower-case one.
                    TaskRegistry taskRegistry = EventListener2.getRegistry(store);
                    SdkContext.post(new TaskRegistry.StatusUpdate(taskRegistry, lowerKey, Task2.TaskListener.FAILED));
                    EventListener2.getErrors(store).put(key, ErrorLogger.format(e).toString());
                    ErrorLogger.log(unscramble(new int[]{}, "").intern(), unscramble(new int[]{}, "").intern() + lowerKey, e, true, true, true);
                }
            }
        });
    }

    /**
     * Reads params as offset, length, shift and rotation. With a mask, each char c becomes 2c plus
     * the mask bit minus the previous output. The result is then rotated left, reversed and
     * lowered by shift; e.g. "abcd" with rotation 1 becomes "bcda", then "adcb".
     */
    private static String unscramble(int[] params, String mask) {
        byte[] bits;
        try {
            bits = mask != null ? mask.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
        // ScrambleState.index is a static loop counter, so the lock keeps concurrent calls from
        // sharing it.
        synchronized (ScrambleState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bits != null) {
                char[] mixed = new char[length];
                ScrambleState.index = 0;
                char previous = '\0';
                while (ScrambleState.index < length) {
                    int position = ScrambleState.index;
                    if (bits[position] == 1) {
                        mixed[position] = (char) ((chars[position] << 1) + 1 - previous);
                    } else {
                        mixed[position] = (char) ((chars[position] << 1) - previous);
                    }
                    previous = mixed[position];
                    ScrambleState.index = position + 1;
                }
                chars = mixed;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            char[] reversed = new char[length];
            ScrambleState.index = 0;
            while (ScrambleState.index < length) {
                int position = ScrambleState.index;
                reversed[position] = chars[length - position - 1];
                ScrambleState.index = position + 1;
            }
            if (shift > 0) {
                ScrambleState.index = 0;
                while (ScrambleState.index < length) {
                    int position = ScrambleState.index;
                    reversed[position] -= shift;
                    ScrambleState.index = position + 1;
                }
            }
            return new String(reversed);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
