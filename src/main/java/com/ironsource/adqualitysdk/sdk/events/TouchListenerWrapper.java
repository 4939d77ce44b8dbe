/*
 * Wraps a View.OnTouchListener so that each touch event goes to a TouchCallback and then to the
 * wrapped listener, whose result is returned. Exceptions from the callback are caught and logged
 * through ErrorLogger, so the inner listener still gets the event. decodeString is the same
 * four-slot rolling-key routine the media wrappers use, run under RotDecodeState.lock, with a
 * 64-bit final XOR mask.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

public final class TouchListenerWrapper extends ListenerWrapper<View.OnTouchListener> implements View.OnTouchListener
{


    // Listener specific callback
    public interface TouchCallback
    {
        boolean onTouchEventCallback(TouchListenerWrapper innerListenerWrapper, View v, MotionEvent event);
    }

    public TouchCallback callback;

    public static int decodeCounter = 1;
    public static int decodeOffset = 0;
    public static String decodeString(int em, String falso,String letter,char v)
    {
        char[] frees = "".toCharArray();
        char[] fragment =  letter.toCharArray();

        char[] copy =  falso.toCharArray();

        synchronized (RotDecodeState.lock) {
            fragment = fragment.clone();
            frees =  frees.clone();
            // Only the first key slot is seeded from the char argument. The carry slot at index 2
            // gets the em offset added to it.
            fragment[0] = (char) (v ^ fragment[0]);
            frees[2] += (char) em;
            char[]   chars = new char[copy.length];
            RotDecodeState.index= 0;
            while (RotDecodeState.index < chars.length) {
                int index = RotDecodeState.index;
                int offset = (index+2)%4;
                int currIndex = (index+3)%4;
                char last = RotDecodeState.key = (char) (((fragment[(index%4)]*32718)+frees[offset])%65535);
                frees[currIndex] = (char) ( ((fragment[currIndex]*32718)+frees[offset])/65535);
                fragment[currIndex] = last;
                // The long XOR result is narrowed to char, which keeps only its low 16 bits.
                chars[index] = (char) (copy[index] ^ fragment[currIndex] ^ 0xc2c22c43502e50a9L);
                RotDecodeState.index= index+1;
            }
            return new String(chars);
        }
    }

    public TouchListenerWrapper(View.OnTouchListener innerListener, TouchCallback callback)
    {
        super(innerListener);
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        int next = decodeOffset + 119;
        decodeCounter = next % 128;
        try {
            // The callback's return value is discarded, so only the wrapped listener's answer
            // reaches the caller.
            callback.onTouchEventCallback(this, v, event);
            next = decodeCounter + 123;
            decodeOffset = next % 128;
        } catch (Throwable e) {

            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            final String TAG = decodeString(packedPositionGroup,"",
                     "", (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)).intern();
            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
            String str = decodeString((elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) - 1,"", "", (char) (9207 - View.getDefaultSize(0, 0))).intern();
            ErrorLogger.doLog(TAG, str, e, false);
        }

        // A wrapped listener's result is returned directly, so the counter update below runs only
        // when there is no wrapped listener.
        if (getListener() != null) {
            return getListener().onTouch(v, event);
        }
        next = decodeCounter + 17;
        decodeOffset = next % 128;
        // Without a wrapped listener, the touch is reported as not consumed.
        return false;

        }



}
