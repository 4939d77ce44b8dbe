/*
 * Holds one shared SubstituteLoggerFactory, created when the class loads, in a static instance.
 */
package app.logging;

import org.slf4j.helpers.SubstituteLoggerFactory;

public final class LoggerHolder {

    public static final LoggerHolder INSTANCE = new LoggerHolder();
    public final SubstituteLoggerFactory delegate = new SubstituteLoggerFactory();
}
