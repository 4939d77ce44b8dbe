/*
 * Serves as an uncaught-exception handler. It logs the throwable through ErrorLogger, shuts the
 * controller down, and then passes the same thread and throwable to the controller's
 * defaultHandler so that crash handling continues. decodeString produces the three log strings.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;

public final class ExceptionForwarder implements Thread.UncaughtExceptionHandler {

    public AdQualityController controller;

    public ExceptionForwarder(AdQualityController controller) {
        this.controller = controller;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        ErrorLogger.log(decodeString("", 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(),
                decodeString("", 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(),
                decodeString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1).intern(), exception);

        // Shutdown runs before delegation because the default handler may end the process and
        // leave no later chance to run it.
        controller.shutdown();

        controller.defaultHandler.uncaughtException(thread, exception);

    }

    // Decodes an obfuscated string literal; the first four chars of the prepared buffer are the key.
    public static String decodeString(String encoded, int seed) {
        char[] chars = encoded.toCharArray();
        // The loop writes StringCipher's shared static index and key fields, so the lock keeps
        // concurrent calls from overwriting each other's progress.
        synchronized (StringCipher.lock) {
            char[] decoded = StringCipher.prepare(6774393983127688997L, chars, seed);
            StringCipher.index = 4;
            while (StringCipher.index < decoded.length) {
                StringCipher.key = StringCipher.index - 4;
                // Each char is XORed with the key char at index mod 4 and with its position after
                // the key times the fixed multiplier, truncated to a char.
                decoded[StringCipher.index] = (char) (decoded[StringCipher.index] ^ decoded[StringCipher.index % 4] ^ (StringCipher.key * 6774393983127688997L));
                StringCipher.index++;
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }
}
