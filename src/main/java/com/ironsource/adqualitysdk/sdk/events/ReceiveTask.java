/*
 * Handles one received broadcast. execute ignores intents whose action does not match a decoded
 * name. It then sends the work to one of three follow-up tasks, chosen by a boolean extra and a
 * live network check. Each follow-up task gets this object as parent and reaches the receiver
 * through its receiver field.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ReceiveTask
        extends SafeRunnable {
    public Intent intent;
    public Context context;

    public ReceiveTask(ConnectivityReceiver connectivityReceiver, Intent intent, Context context) {
        receiver = connectivityReceiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void execute() {
        try {
            // On a device where getDeadChar(0,0) and MeasureSpec.getMode(0) return 0 and
            // getMaxVolume() compares above 0.0, this call is unscramble(18, …, 130, 36, true). A
            // non-matching action returns without submitting a task.
            if (!intent.getAction().equals(unscramble(18 - KeyEvent.getDeadChar(0, 0), "", 130 - View.MeasureSpec.getMode(0), 37 - Float.valueOf(AudioTrack.getMaxVolume()).compareTo(0.0F), true).intern())) {
                return;
            }
            Logger2.info(ConnectivityReceiver.getLogTag(), unscramble(View.MeasureSpec.getMode(0) + 3, "", 146 - (ViewConfiguration.getJumpTapTimeout() >> 16), 27 - View.MeasureSpec.getSize(0), true).intern());
            // When the extra is true, StoppedTask is submitted and the network check is skipped.
            if (intent.getBooleanExtra(unscramble(10 - Color.argb(0, 0, 0, 0), "", 152 - TextUtils.indexOf("", ""), 14 - Color.argb(0, 0, 0, 0), true).intern(), false)) {
                Object obj = ConnectivityReceiver.getLogTag();
                String scrambled = unscramble(9 - Long.valueOf(SystemClock.uptimeMillis()).compareTo(0L), "", 143 + Color.argb(0, 0, 0, 0), 32 - Long.valueOf(SystemClock.uptimeMillis()).compareTo(0L), false);
                Logger2.info(((String) (obj)), scrambled.intern());
                TaskExecutor.submit(new StoppedTask(this));
            } else if (!ConnectivityReceiver.isNetworkAvailable(context)) {
                TaskExecutor.submit(new DisconnectedTask(this));
            } else {
                TaskExecutor.submit(new ConnectedTask(this));
            }
        } catch (Exception exception) {
            Object obj = ConnectivityReceiver.getLogTag();
            String scrambled = unscramble(-TextUtils.lastIndexOf("", '0'), "", 141 - (ViewConfiguration.getTouchSlop() >> 8), 18 - Color.green(0), true).intern();
            ErrorLogger.log(((String) (obj)), scrambled, exception, false);
        }
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    public static String unscramble(int shift, String text, int offset, int length, boolean reverse) {
        char[] cs = text.toCharArray();
        // Loop state lives in static CharState fields, so the lock keeps concurrent calls from
        // sharing an index.
        synchronized (CharState.lock) {
            char[] cs1 = new char[length];
            CharState.i = 0;
            while (CharState.i < length) {
                CharState.c = cs[CharState.i];
                cs1[CharState.i] = (char) (CharState.c + offset);
                // Each character is moved by offset minus 45, so an offset of 130 adds 85.
                cs1[CharState.i] = (char) (cs1[CharState.i] - 45);
                CharState.i = CharState.i + 1;
            }
            // A positive shift rotates the characters left, so "abcde" with shift 2 becomes
            // "cdeab". A shift larger than length makes arraycopy throw.
            if (shift > 0) {
                CharState.adj = shift;
                char[] cs2 = new char[length];
                System.arraycopy(cs1, 0, cs2, 0, length);
                System.arraycopy(cs2, 0, cs1, length - CharState.adj, CharState.adj);
                System.arraycopy(cs2, CharState.adj, cs1, 0, length - CharState.adj);
            }
            // Reversal is applied after the rotation.
            if (reverse) {
                char[] cs2 = new char[length];
                CharState.i = 0;
                while (CharState.i < length) {
                    cs2[CharState.i] = cs1[length - CharState.i - 1];
                    CharState.i = CharState.i + 1;
                }
                cs1 = cs2;
            }
            return new String(cs1);
        }
    }

    /**
     * Set once in the constructor. The three follow-up tasks read it through their parent field.
     */
    public final ConnectivityReceiver receiver;
}
