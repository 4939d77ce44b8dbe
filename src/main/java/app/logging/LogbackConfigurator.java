/*
 * Builds a default Logback logger context once, when the class loads. The static block
 * auto-configures it, prints its status on errors or warnings when no status listener is attached,
 * then hands it to the static context selector binder with the shared lock as key; initialized
 * becomes true only after all steps succeed.
 */
package app.logging;

import android.support.v4.media.f_2;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.util.ContextInitializer;
import ch.qos.logback.classic.util.ContextSelectorStaticBinder;
import ch.qos.logback.core.joran.spi.JoranException;
import ch.qos.logback.core.status.StatusUtil;
import ch.qos.logback.core.util.StatusPrinter;

import java.util.Objects;

import org.slf4j.helpers.Util;

public final class LogbackConfigurator {

    public static LogbackConfigurator instance;
    public static Object lock;
    public boolean initialized;
    public LoggerContext loggerContext;
    public final ContextSelectorStaticBinder contextBinder;

    public LogbackConfigurator() {
        this.initialized = false;
        this.loggerContext = new LoggerContext();
        this.contextBinder = ContextSelectorStaticBinder.getSingleton();
        this.loggerContext.setName("default");
    }

    static {
        LogbackConfigurator configurator = new LogbackConfigurator();
        instance = configurator;
        lock = new Object();
        // instance is set before configuring, so it exists even if a later step fails and leaves
        // initialized false.
        Objects.requireNonNull(configurator);

        try {
            try {
                ContextInitializer contextInitializer = new ContextInitializer(configurator.loggerContext);
                contextInitializer.autoConfig();
            } catch (JoranException e) {
                // A configuration error is only reported; status printing and binding still run.
                Util.report("Failed to auto configure default logger context", e);
            }

            if (!StatusUtil.contextHasStatusListener(configurator.loggerContext)) {
                StatusPrinter.printInCaseOfErrorsOrWarnings(configurator.loggerContext);
            }

            configurator.contextBinder.init(configurator.loggerContext, lock);
            configurator.initialized = true;
        } catch (Throwable e) {
            // Any Throwable is reported rather than rethrown.
            Util.report(f_2.c("Failed to instantiate [").append(LoggerContext.class.getName()).append("]").toString(), e);
        }
    }
}
