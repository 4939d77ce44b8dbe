/*
 * Builds one batch message on the sender's handler thread. execute asks EventSender.build for a
 * base object without device info, puts the event array into it under a decoded key, and submits a
 * BatchNotifier so the listener receives the result. The static decode turns an encoded string and
 * a key into text with a keyed generator. That generator's working index and current value live in
 * the shared StreamDecoderState, so calls take turns on its lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BatchTask extends SafeRunnable {
    public EventSender sender;
    /**
     * Passed straight through to EventSender.build.
     */
    public boolean option;
    public JSONArray events;
    public final EventSender.EventListener listener;

    public BatchTask(EventSender eventSender, boolean option, JSONArray jSONArray, EventSender.EventListener eventListener) {
        this.sender = eventSender;
        this.option = option;
        this.events = jSONArray;
        this.listener = eventListener;
    }

    // Decodes a string with a keyed stream generator.
    public static String decode(int seed, String encoded, String key, char mask) {
        char[] state = "".toCharArray();
        char[] keyChars = key.toCharArray();
        char[] encodedChars = encoded.toCharArray();
        // The running index and current value are static fields of StreamDecoderState, so holding
        // this lock keeps concurrent decodes from overwriting each other's position.
        synchronized (StreamDecoderState.lock) {
            char[] keyCopy = keyChars.clone();
            char[] stateCopy = state.clone();
            // Only the first key char is masked and only state slot 2 is offset by seed, so these
            // two arguments select a different stream for the same key.
            keyCopy[0] = (char) (mask ^ keyCopy[0]);
            stateCopy[2] += (char) seed;
            int length = encodedChars.length;
            char[] result = new char[length];
            StreamDecoderState.index = 0;
            while (true) {
                int index = StreamDecoderState.index;
                if (index >= length) {
                    return new String(result);
                }
                // Each step reads key slot index%4 and state slot (index+2)%4 and then writes slot
                // (index+3)%4; at index 0 it reads slots 0 and 2 and writes slot 3.
                int previous = (index + 2) % 4;
                int target = (index + 3) % 4;
                char next = StreamDecoderState.current = (char) ((keyCopy[index % 4] * 32718 + stateCopy[previous]) % 65535);
                stateCopy[target] = (char) ((keyCopy[target] * 32718 + stateCopy[previous]) / 65535);
                keyCopy[target] = next;
                int position = StreamDecoderState.index;
                // Each output char is the input char XOR the key slot just written XOR a fixed
                // constant.
                result[position] = (char) (int) (encodedChars[position] ^ keyCopy[target] ^ 0L ^ 0 ^ 40231);
                StreamDecoderState.index = position + 1;
            }
        }
    }

    @Override
    public final void execute() throws Exception {
        JSONObject build = this.sender.build(null, this.option, false, false);
        try {
            // If putting the array fails, the error is logged and the listener still receives the
            // object without the array.
            build.put(decode(ViewConfiguration.getFadingEdgeLength() >> 16, "",
                    "", (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44650))
                    .intern(), this.events);
        } catch (JSONException e) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String tag = decode(1185557536 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    "",
                    "", (char) TextUtils.getTrimmedLength("")).intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            Logger.logError(tag,
                    decode((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                    "",
                    "", (char) View.MeasureSpec.getSize(0)).intern(), e);
        }
        // The listener is not called inline; a BatchNotifier submitted to TaskExecutor calls it
        // with the built object.
        TaskExecutor.submit(new BatchNotifier(this, build));
    }
}
