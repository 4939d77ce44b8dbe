/*
 * Runs a Binding when a view is attached to or detached from a window: attach uses primary, detach
 * uses secondary, and both go through dispatchAttach. dispatchAttach builds an argument list with
 * EventUtils.dispatch from extras plus this handler and the view. It then applies the Binding with
 * bridge and env, either on TaskExecutor or at once, as flag chooses. A throwable from building
 * the list or from an immediate apply is logged under env's tag.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

import java.util.List;

public final class AttachStateHandler implements View.OnAttachStateChangeListener {
    /**
     * Shared by all instances, and each callback and dispatch rewrites seed and sequence from each
     * other modulo 128. Starting from seed 1 and sequence 0, an attach sets seed to 43, and the
     * dispatch then sets sequence to 43 + 33 = 76.
     */
    public static int seed = 1;
    public static int sequence;
    public final BridgeListener bridge;
    public final Environment2 env;
    /**
     * False defers the apply to TaskExecutor; true applies it on the thread that delivered the
     * view callback.
     */
    public boolean flag;
    public List extras;
    public Binding primary;
    public Binding secondary;

    public static char[] scrambledChars = {};

    public final void dispatchAttach(final Binding binding, View view) {
        try {
            int i = seed + 33;
            sequence = i % 128;
            int i2 = i % 2;
            Throwable th;
            failed: {
                final List result;
                try {
                    // The list is built on the calling thread even on the deferred path, so the
                    // submitted task only captures the finished result.
                    result = EventUtils.dispatch(extras, new Object[]{this, view});
                    if ((flag ? 0 : 1) != 0) {
                        TaskExecutor.submit(new SafeRunnable() { // from class: com.ironsource.adqualitysdk.sdk.events.AttachStateHandler.1
                            @Override // com.ironsource.adqualitysdk.sdk.events.SafeRunnable
                            public final void execute() {
                                binding.apply(bridge, env, result);
                            }
                        });
                        // The deferred path ends here, so a failure inside the submitted apply
                        // never reaches the logging below.
                        return;
                    }
                } catch (Throwable t) {
                    th = t;
                    // Leaves the labelled block, so a dispatch failure skips the immediate apply
                    // and goes straight to logging.
                    break failed;
                }
                int i3 = seed + 37;
                sequence = i3 % 128;
                int i4 = i3 % 2;
                try {
                    binding.apply(bridge, env, result);
                    return;
                } catch (Throwable t) {
                    th = t;
                }
            }
            String tag = env.getTag();
            StringBuilder builder = new StringBuilder();
            int[] params = {};
            byte[] bits = ""
                    .getBytes("ISO-8859-1");
            String prefix;
            // Decodes the log message prefix from the scrambled chars
            synchronized (ParityDecoder.LOCK) {
                int start = params[0];
                int length = params[1];
                int offset = params[2];
                int rotation = params[3];
                char[] source = scrambledChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (bits != null) {
                    char[] unpacked = new char[length];
                    ParityDecoder.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = ParityDecoder.index;
                        if (index >= length) {
                            break;
                        }
                        // Each output char is twice the stored char, plus one when its bit is 1,
                        // minus the previous output char; stored 3 and 5 with bits 1 and 0 give 7,
                        // then 10 - 7 = 3.
                        if (bits[index] == 1) {
                            unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unpacked[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unpacked[index];
                        index++;
                        ParityDecoder.index = index;
                    }
                    chars = unpacked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    // Moves the first rotation chars to the end: "abcde" with rotation 2 becomes
                    // "cdeab".
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                char[] reversed = new char[length];
                ParityDecoder.index = 0;
                while (true) {
                    int index = ParityDecoder.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                    ParityDecoder.index = index;
                }
                if (offset > 0) {
                    ParityDecoder.index = 0;
                    while (true) {
                        int index = ParityDecoder.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] -= params[2];
                        index++;
                        ParityDecoder.index = index;
                    }
                }
                prefix = new String(reversed);
            }
            // The message is the decoded prefix followed by the Binding's name, logged with the
            // caught throwable.
            LogUtils.logException(tag, builder.append(prefix.intern()).append(binding.getName()).toString(), th);
        } catch (Throwable undeclared) {
            // String.getBytes with a charset name declares a checked exception, and rethrow lets
            // it and any other throwable escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * primary runs on attach and secondary on detach.
     */
    public AttachStateHandler(Binding binding, Binding binding2, List list, boolean z, BridgeListener bridgeListener, Environment2 environment2) {
        this.primary = binding;
        this.secondary = binding2;
        this.extras = list;
        this.flag = z;
        this.bridge = bridgeListener;
        this.env = environment2;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i = sequence + 43;
        seed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            dispatchAttach(primary, view);
            return;
        }
        dispatchAttach(primary, view);
        throw null;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i = sequence + 115;
        seed = i % 128;
        if ((i % 2 == 0 ? 48 : 16) == 16) {
            dispatchAttach(secondary, view);
            return;
        }
        dispatchAttach(secondary, view);
        throw null;
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable is thrown unchanged; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
