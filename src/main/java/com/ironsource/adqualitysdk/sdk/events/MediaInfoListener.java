/*
 * Wraps a MediaPlayer.OnInfoListener so that each info event goes first to an InfoCallback and
 * then to the wrapped listener, whose return value becomes the result. If the callback throws, the
 * exception is caught and logged through ErrorLogger with a tag and a message built by
 * decodeString, so the inner listener still receives the event. decodeString walks the static
 * decodeBytes table under CodecState.lock because it keeps its loop state in CodecState's shared
 * static fields.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class MediaInfoListener
        extends ListenerWrapper<MediaPlayer.OnInfoListener>
        implements MediaPlayer.OnInfoListener {

    public static String decodeString(byte flag, int offset, int lengthSeed, short delta, int firstChar) {
        synchronized (CodecState.lock) {
            StringBuilder data = new StringBuilder();
            // A lengthSeed of -46 gives a length of -1. That switches to reading the length from
            // decodeBytes itself and shifts the start index by one.
            int length = lengthSeed + 45;
            int isStringed = 0;

            if (length == -1)
                isStringed = 1;

            if (isStringed != 0) {
                length = (byte) (decodeBytes[offset - 672521834] + 45);
            }
            if (length > 0) {
                // The read index starts at the last byte of the run and counts down, so bytes are
                // consumed in reverse.
                CodecState.index = offset + length - 2 - 672521834 + isStringed;
                CodecState.flag = flag;
                CodecState.stateChar = (char) (firstChar - 546150772);
                data.append(CodecState.stateChar);
                CodecState.keyChar = CodecState.stateChar;
                CodecState.length = 1;
                while (CodecState.length < length) {
                    byte b = decodeBytes[CodecState.index--];
                    // Each char is the previous char plus the byte, after the byte is offset by
                    // delta and XORed with flag. The chain starts from firstChar shifted by a
                    // fixed constant.
                    CodecState.stateChar = (char) (CodecState.keyChar + ((byte) (b + delta) ^ CodecState.flag));
                    data.append(CodecState.stateChar);
                    CodecState.keyChar = CodecState.stateChar;
                    CodecState.length++;
                }
            }
            return data.toString();
        }
    }

    public static byte[] decodeBytes = {};

    // Listener specific callback
    public interface InfoCallback {
        boolean onInfoEvent(MediaInfoListener listenerWrapper, MediaPlayer mp, int what, int extra);
    }

    public InfoCallback callback;

    public MediaInfoListener(MediaPlayer.OnInfoListener innerListener, InfoCallback callback) {
        super(innerListener);
        this.callback = callback;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        try {
            // The callback's boolean result is ignored, so only the wrapped listener decides the
            // return value.
            callback.onInfoEvent(this, mp, what, extra);
        } catch (Throwable e) {
            long uptimeMillis = SystemClock.uptimeMillis();
            final String TAG = decodeString((byte) ((uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1) + 7), 672521834 - (android.os.Process.myPid() >> 22),
                                            ExpandableListView.getPackedPositionGroup(0L) - 46,
                                            (short) ExpandableListView.getPackedPositionType(0L), 546150851 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
            String str =
                    decodeString((byte) (View.combineMeasuredStates(0, 0) + 109),
                                 672521857 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                 KeyEvent.keyCodeFromString("") - 46,
                                 (short) View.MeasureSpec.getSize(0),
                                 546150842 - signOfGlobalActionKeyTimeout()).intern();
            ErrorLogger.doLog(TAG, str, e, false);
        }
        // With no wrapped listener, the event is reported as not handled.
        return getListener() != null ? getListener().onInfo(mp, what, extra) :
               false;
    }

    private static int signOfGlobalActionKeyTimeout() {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        return globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1;
    }
}
