/*
 * Reports a named state change for an activity only when Environment2.x accepts that activity
 * against the stored target list. Each of the two callback methods builds an event name with
 * decode and hands it to notifyActivity. notifyActivity prefixes the name with a second decoded
 * key and calls Environment2.k twice: right away with the flag true, and later from the
 * TaskExecutor queue with the flag false. The static seed and step counters are shared by all
 * instances and are rewritten modulo 128 on every call.
 */
package app.sdk.hooks;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.events.ShiftDecoderState;
import com.ironsource.adqualitysdk.sdk.events.Environment2;
import com.ironsource.adqualitysdk.sdk.events.SafeRunnable;
import com.ironsource.adqualitysdk.sdk.events.jj;
import com.ironsource.adqualitysdk.sdk.events.TaskExecutor;

import java.util.Collections;
import java.util.List;

/**
 * Sends an event for activities in the target list, first directly and then
 * again through the SDK's task queue.
 */
public final class ActivityEventSender implements jj {

    /**
     * Static counter that the callbacks rewrite as a value from 0 to 127; every instance and
     * thread shares it without locking.
     */
    public static int seed;
    public static int step = 1;
    public final Environment2 bridge;
    /**
     * List passed to Environment2.x in each callback to decide whether an activity is reported.
     */
    public List targets;

    public ActivityEventSender(Environment2 bridge, List targets) {
        this.bridge = bridge;
        this.targets = targets;
    }

    /** Decodes an obfuscated string constant (shift, optional rotation and reversal). */
    public static String decode(int rotation, String encoded, int offset, int length, boolean reverse) {
        // Each of the first length characters of encoded is shifted up by offset and then lowered
        // by 197, so encoded must hold at least length characters; for example, offset 200 turns
        // 'a' (97) into 100, which is 'd'.
        char[] source = encoded.toCharArray();
        // The lock is needed because the loop index and other scratch values live in static fields
        // of ShiftDecoderState, which the decoder in MessageListAdapter also writes.
        synchronized (ShiftDecoderState.lock) {
            char[] result = new char[length];
            ShiftDecoderState.index = 0;
            while (true) {
                int index = ShiftDecoderState.index;
                if (index >= length) {
                    break;
                }
                ShiftDecoderState.current = source[index];
                result[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + offset);
                int current = ShiftDecoderState.index;
                result[current] -= 197;
                ShiftDecoderState.index = current + 1;
            }
            // Rotates left by rotation places, which must not exceed length: with length 5 and
            // rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                ShiftDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int head = ShiftDecoderState.rotation;
                System.arraycopy(copy, 0, result, length - head, head);
                int tail = ShiftDecoderState.rotation;
                System.arraycopy(copy, tail, result, 0, length - tail);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (true) {
                    int index = ShiftDecoderState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = result[length - index - 1];
                    index++;
                    ShiftDecoderState.index = index;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    public final void notifyActivity(String name, Activity activity, List<String> targets) {
        int flow = seed + 41;
        step = flow % 128;
        boolean failing = flow % 2 == 0;
        boolean listed = Environment2.x(activity, targets);
        if (failing) {
            int unused = 3 / 0;
        }
        if (!listed) {
            return;
        }
        final String key = decode((android.os.Process.myPid() >> 22) + 4, "",
                TextUtils.lastIndexOf("", '0', 0, 0) + 297,
                17 - (ViewConfiguration.getJumpTapTimeout() >> 16), true).intern();
        final String stateName = key + name;

        // The immediate call carries true; the queued copy below carries false and runs after this
        // method has returned, using the captured stateName and activity.
        Environment2.k(bridge, stateName, true, false, Collections.singletonList(activity));

        TaskExecutor.submit(new SafeRunnable() {
            @Override
            public final void execute() {
                Environment2.k(bridge, stateName, false, false, Collections.singletonList(activity));
            }
        });
        int tail = seed + 53;
        step = tail % 128;
        int tailParity = tail % 2;
    }

    @Override
    public final void ﻐ(Activity activity) {
        int flow = step + 57;
        seed = flow % 128;
        int flowParity = flow % 2;
        notifyActivity(decode(MotionEvent.axisFromString("") + 5, "",
                301 - View.getDefaultSize(0, 0), (android.os.Process.myPid() >> 22) + 11, true).intern(),
                activity, targets);
        int tail = seed + 87;
        step = tail % 128;
        if (tail % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void ﾇ(Activity activity) {
        int flow = step + 13;
        seed = flow % 128;
        notifyActivity((flow % 2 != 0
                ? decode(94 - Color.red(0), "",
                16777517 >> Color.rgb(0, 0, 0), 90 - View.getDefaultSize(0, 1), true)
                : decode(Color.red(0) + 13, "",
                Color.rgb(0, 0, 0) + 16777517, 15 - View.getDefaultSize(0, 0), false)).intern(),
                activity, targets);
    }
}
