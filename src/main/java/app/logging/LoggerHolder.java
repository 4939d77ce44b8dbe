package app.logging;

import app.logging.support.LoggingDelegate;

/**
 * A single shared holder whose delegate is created once, together with the class.
 */
public final class LoggerHolder {

    public static final LoggerHolder INSTANCE = new LoggerHolder();
    public final LoggingDelegate delegate = new LoggingDelegate();
}
