/*
 * Resolves the activity class that a MessageListAdapter should track and, once it is found, starts
 * that adapter listening. execute reads the class name from the adapter's config, loads it with
 * Class.forName, stores it in the adapter's targetClass and then runs a RegisterTask, which
 * registers the adapter with ActivityCallbacksHub. If the class cannot be found, an error is
 * logged and no registration takes place.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class ClassLoadTask extends SafeRunnable {
    /**
     * Key table read by decryptChars at indexes offset through offset + length - 1.
     */
    public static char[] keys = {};

    public final MessageListAdapter owner;

    public ClassLoadTask(MessageListAdapter messageListAdapter) {
        this.owner = messageListAdapter;
    }

    /**
     * Builds a string of length chars. Each char is keys[offset + i] XORed with i times a fixed
     * long constant and with seed, then cut to 16 bits. The loop index lives in the shared
     * XorDecoder.index field, so the whole loop runs under XorDecoder.lock.
     */
    public static String decryptChars(char seed, int offset, int length) {
        synchronized (XorDecoder.lock) {
            char[] result = new char[length];
            XorDecoder.index = 0;
            while (true) {
                int position = XorDecoder.index;
                if (position >= length) {
                    return new String(result);
                }
                result[position] = (char) (int) (keys[offset + position] ^ position * 2645524827736836818L ^ seed);
                position++;
                XorDecoder.index = position;
            }
        }
    }

    @Override
    public final void execute() {
        try {
            MessageListAdapter tracker = this.owner;
            // The config's url field is treated as a fully qualified class name and resolved
            // through this class's own loader.
            Class loadedClass = Class.forName(MessageListAdapter.TrackerConfig.getUrl(MessageListAdapter.getConfig(tracker)));
            int next = MessageListAdapter.counterB + 37;
            MessageListAdapter.counterA = next % 128;
            int branch = next % 2 == 0 ? 94 : 9;
            // targetClass is stored before registration, so the first lifecycle callbacks the
            // adapter receives can already be matched against it.
            tracker.targetClass = loadedClass;
            if (branch == 94) {
                try {
                    int crash = 78 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            TaskExecutor.runNow(new RegisterTask(this));
            return;
        } catch (ClassNotFoundException e) {
            // When the class is missing, targetClass stays unset and this task does not register
            // the adapter. The logged message joins the configured name with the exception text.
            Logger2.logError(decryptChars((char) (541 - TextUtils.indexOf("", "", 0)), ViewConfiguration.getWindowTouchSlop() >> 8,
                    Color.green(0) + 17).intern(),
                    new StringBuilder()
                    .append(decryptChars((char) (TextUtils.lastIndexOf("", '0', 0) + 13131), 17 - TextUtils.indexOf("", "", 0),
                    TextUtils.indexOf("", '0', 0, 0) + 30).intern()).append(MessageListAdapter.TrackerConfig.getUrl(MessageListAdapter.getConfig(this.owner)))
                    .append(decryptChars((char) (ViewConfiguration.getTapTimeout() >> 16), (android.os.Process.myPid() >> 22) + 46,
                    Color.green(0) + 2).intern()).append(e.getLocalizedMessage()).toString());
            return;
        }
    }
}
