/*
 * Resolves the WebViews that belong to a data source by running the bound evaluator on it and
 * returning the result's value as a list. If the evaluator throws, the failure is logged at debug
 * level with the stored name appended, and null is returned. The decode helper builds the log
 * strings.
 */
package app.sdk.hooks;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.events.ShiftDecoderState;
import com.ironsource.adqualitysdk.sdk.events.Environment2;
import com.ironsource.adqualitysdk.sdk.events.Binding;
import com.ironsource.adqualitysdk.sdk.events.ik;
import com.ironsource.adqualitysdk.sdk.events.Logger2;

import java.util.Collections;
import java.util.List;

/**
 * Resolves WebViews for an object through the bound evaluator.
 */
public final class MessageListAdapter implements ik {

    public Environment2 environment;
    public Binding evaluator;
    /**
     * Used only as the suffix of the debug message written on failure.
     */
    public String name;

    public MessageListAdapter(Environment2 environment, Binding evaluator, String name) {
        this.environment = environment;
        this.evaluator = evaluator;
        this.name = name;
    }

    /** Decodes an obfuscated string constant (shift, optional rotation and reversal). */
    public static String decode(int rotation, String encoded, int offset, int length, boolean reverse) {
        // Same steps as the decoder in ActivityEventSender, except that 13 is subtracted after the
        // offset; for example, offset 20 turns 'a' (97) into 104, which is 'h'.
        char[] source = encoded.toCharArray();
        // Locks the same ShiftDecoderState.lock as ActivityEventSender, since both decoders use
        // its static fields as scratch.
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
                result[current] -= 13;
                ShiftDecoderState.index = current + 1;
            }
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

    @Override
    public final List<WebView> ﻐ(Object dataSource) {
        try {
            // The cast to List<WebView> is unchecked, so a value of another type is not rejected
            // here but only where its elements are later used.
            return (List<WebView>) evaluator.apply(
                    Environment2.o(environment),
                    environment,
                    Collections.singletonList(dataSource)).getValue();
        } catch (Exception e) {
            Logger2.debug(decode(Color.red(0) + 15, "",
                    114 - TextUtils.getCapsMode("", 0, 0), View.resolveSize(0, 0) + 16, false).intern(),
                    decode(21 - Color.red(0), "",
                    108 - (android.os.Process.myTid() >> 22), TextUtils.lastIndexOf("", '0', 0, 0) + 29, true).intern()
                    + name);
            // Callers get null rather than an exception on any evaluator failure, so they must
            // check for it.
            return null;
        }
    }
}
