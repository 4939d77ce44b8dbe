/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so that each seek-complete event goes to a
 * SeekCallback and then to the wrapped listener, when one is set. Errors around the callback are
 * caught and logged through ErrorLogger with strings from decodeString. That is the same four-slot
 * rolling-key routine the other wrappers use, with a different final XOR constant. The static
 * decodeCounter and decodeOffset are stepped modulo 128, and their parity chooses which call
 * branch runs.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

public final class SeekCompleteListener extends ListenerWrapper<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    public static int decodeCounter = 1;

    public static int decodeOffset = 0;

    public static String decodeString(int em, String s, String q,char w) {
        char[] frees = "".toCharArray();
        char[] fragment =  q.toCharArray();

        char[] copy =  s.toCharArray();

        synchronized (RotDecodeState.lock) {
            // The clones are taken inside RotDecodeState.lock because the loop rewrites slots of
            // both arrays on every step.
            fragment = fragment.clone();
            frees =  frees.clone();
            fragment[0] = (char) (w ^ fragment[0]);
            frees[2] += (char) em;
            char[]   chars = new char[copy.length];
            RotDecodeState.index= 0;
            while (RotDecodeState.index < chars.length) {
                int index = RotDecodeState.index;
                int currIndex = (index+3)%4;
                int lastIndex = (index + 2) % 4;
                char last = RotDecodeState.key = (char) (((fragment[index % 4] * 32718) + frees[lastIndex]) % 65535);
                frees[currIndex] = (char) (((fragment[currIndex] * 32718) + frees[lastIndex]) / 65535);
                fragment[currIndex] = last;
                // Each output char XORs the input char with the key slot just written and with a
                // fixed constant.
                chars[index] = (char) (copy[index] ^ fragment[currIndex] ^ 60137);
                RotDecodeState.index= index+1;
            }
            return new String(chars);
        }
    }

    // Listener specific callback
    public interface SeekCallback {
        void onSeekEvent(SeekCompleteListener listenerWrapper, MediaPlayer mp);
    }

    public SeekCallback callback;

    public SeekCompleteListener(MediaPlayer.OnSeekCompleteListener innerListener, SeekCallback callback) {
        super(innerListener);
        this.callback = callback;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // i2 acts as a flag. It becomes 47 only when there is no wrapped listener, and in that
        // case forwarding is skipped.
        int i2 = 26;
        try {
            // With decodeOffset at its initial 0, next is 27, which is odd, so the plain callback
            // branch runs.
            int next = decodeOffset + 27;
            decodeCounter = next % 128;
            if (next % 2 == 0) {
                callback.onSeekEvent(this, mp);
                throw null;
            } else {
                callback.onSeekEvent(this, mp);
            }
            next = decodeOffset + 9;
            decodeCounter = next % 128;
        } catch (Throwable e) {
            String str = decodeString(-952525975 - Color.green(0), "", "", (char) (46377 - (KeyEvent.getMaxKeyCode() >> 16))).intern();
            int i4 = 924644700 - KeyEvent.keyCodeFromString("");
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorLogger.doLog(str, decodeString(i4, "", "", (char) (packedPositionForGroup < 0 ?
                                                                                           -1 :
                                                                                           packedPositionForGroup == 0 ? 0 : 1)).intern(), e, false);
        }
        // The conditional picks 'T' (84) when a listener exists and 4 otherwise, so it matches
        // only a null listener.
        if ((getListener() != null ? 'T' : 4) == 4) {
            i2 = 47;
        }
        if (i2 != 47) {
            try {
                // The parity of decodeCounter + 59 picks which forwarding branch runs. Both
                // branches call the wrapped listener's onSeekComplete.
                int next = decodeCounter + 59;
                decodeOffset = next % 128;
                if (next % 2 != 0) {
                    getListener().onSeekComplete(mp);
                    throw null;
                } else {
                    getListener().onSeekComplete(mp);
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
