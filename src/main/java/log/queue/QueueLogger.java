/*
 * Implements the SLF4J Logger interface by recording calls instead of writing them: each logging
 * method builds a LogEvent holding this logger's SubstituteLogger, the marker and an argument
 * array, and appends it to the queue passed to the constructor. Every level reports as enabled.
 * The message or format string is not placed in the event, nor is any parameter declared as
 * Throwable. Calls pass through logOneArg, logTwoArgs or logArgs, which shape the argument array,
 * or go directly to enqueue; all of them end in enqueue.
 */
package log.queue;

import app.common.AppUtilsKt;

import java.util.Queue;

import org.slf4j.Logger;
import org.slf4j.Marker;

import org.slf4j.helpers.SubstituteLogger;

public final class QueueLogger implements Logger {

    /**
     * Source logger copied into every event; the name is also taken from it.
     */
    public SubstituteLogger config;
    /**
     * Cached at construction; getName never consults config again.
     */
    public String name;
    /**
     * Shared with whoever drains it; Queue.add throws IllegalStateException if a capacity-bounded
     * queue is full.
     */
    public Queue<LogEvent> queue;

    /**
     * config must be non-null, since its name is read here.
     */
    public QueueLogger(SubstituteLogger config, Queue<LogEvent> queue) {
        this.config = config;
        this.name = config.getName();
        this.queue = queue;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isTraceEnabled() {
        // Every level check returns true, so code guarded by these checks always runs its logging
        // call.
        return true;
    }

    @Override
    public boolean isTraceEnabled(Marker marker) {
        return true;
    }

    @Override
    public void trace(String msg) {
        // A plain message produces an event with null arguments.
        enqueue(null, null);
    }

    @Override
    public void trace(String format, Object arg) {
        // The first number is the level: 5 for trace, and 4, 3, 2 and 1 for debug, info, warn and
        // error.
        logOneArg(5, null, format, arg);
    }

    /**
     * A single argument is wrapped even when it is a Throwable; warn("x {}", ex) yields an event
     * holding [ex].
     */
    public final void logOneArg(int level, Marker marker, String format, Object arg)  {
        Object[] args = new Object[] { arg };
        enqueue(marker, args);
    }

    /**
     * Each call gets a fresh event, appended in call order.
     */
    public final void enqueue(Marker marker, Object[] args) {
        LogEvent e = new LogEvent();
        System.currentTimeMillis();
        e.config = config;
        e.marker = marker;
        Thread.currentThread().getName();
        e.arguments = args;
        queue.add(e);
    }

    @Override
    public void trace(String format, Object arg1, Object arg2)  {
        logTwoArgs(5, null, format, arg1, arg2);
    }

    /**
     * info("a {}", 7, ex) yields [7]; info("a {} {}", 7, 8) yields [7, 8].
     */
    public final void logTwoArgs(int level, Marker marker, String format, Object arg1, Object arg2)
          {
        if (arg2 instanceof Throwable) {
            // we got a throwable, this means we have one fewer arguments
            Object[] args = new Object[] { arg1 };
            enqueue(marker, args);
        } else {
            // we got two arguments
            Object[] args = new Object[] { arg1, arg2 };
            enqueue(marker, args);
        }
    }

    @Override
    public void trace(String format, Object... arguments)  {
        logArgs(5, null, format, arguments);
    }

    /**
     * A null or empty array is enqueued unchanged; only a Throwable in the last slot triggers
     * trimming, so [1, ex, 2] keeps all three.
     */
    public final void logArgs(int level, Marker marker, String format, Object[] argArray)  {
        Object last;
        Throwable throwableCandidate;
        if (argArray != null && argArray.length != 0 && (last = argArray[argArray.length - 1]) instanceof Throwable) {
            throwableCandidate = (Throwable) last;
        } else {
            throwableCandidate = null;
        }
        if(throwableCandidate != null) {
            // a trailing throwable is not kept among the arguments
            enqueue(marker, AppUtilsKt.dropLastArg(argArray));
        } else {
            enqueue(marker, argArray);
        }
    }

    @Override
    public void trace(String format, Throwable t) {
        // The event carries neither the message nor the throwable, and its arguments are null.
        enqueue(null, null);
    }

    @Override
    public void trace(Marker marker, String msg) {
        // Marker-taking overloads pass their marker through; the others enqueue with a null
        // marker.
        enqueue(marker, null);
    }

    @Override
    public void trace(Marker marker, String format, Object arg) {
        logOneArg(5, marker, format, arg);
    }

    @Override
    public void trace(Marker marker, String format, Object arg1, Object arg2) {
        logTwoArgs(5, marker, format, arg1, arg2);
    }

    @Override
    public void trace(Marker marker, String format, Object... arguments) {
        logArgs(5, marker, format, arguments);
    }

    @Override
    public void trace(Marker marker, String msg, Throwable t) {
        enqueue(marker, null);
    }

    // DEBUG ------------------------------------------------------------------------------------------------------

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public boolean isDebugEnabled(Marker marker) {
        return true;
    }

    @Override
    public void debug(String msg) {
        enqueue(null, null);
    }

    @Override
    public void debug(String format, Object arg) {
        logOneArg(4, null, format, arg);
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        logTwoArgs(4, null, format, arg1, arg2);
    }

    @Override
    public void debug(String format, Object... arguments) {
        // A varargs call may arrive with a null array, which logArgs passes on as is.
        logArgs(4, null, format, arguments);
    }

    @Override
    public void debug(String format, Throwable t) {
        enqueue(null, null);
    }

    @Override
    public void debug(Marker marker, String msg) {
        enqueue(marker, null);
    }

    @Override
    public void debug(Marker marker, String format, Object arg) {
        logOneArg(4, marker, format, arg);
    }

    @Override
    public void debug(Marker marker, String format, Object arg1, Object arg2) {
        logTwoArgs(4, marker, format, arg1, arg2);
    }

    @Override
    public void debug(Marker marker, String format, Object... arguments) {
        logArgs(4, marker, format, arguments);
    }

    @Override
    public void debug(Marker marker, String msg, Throwable t) {
        enqueue(marker, null);
    }

    // INFO ------------------------------------------------------------------------------------------------------

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public boolean isInfoEnabled(Marker marker) {
        return true;
    }

    @Override
    public void info(String msg) {
        enqueue(null, null);
    }

    @Override
    public void info(String format, Object arg1) {
        logOneArg(3, null, format, arg1);
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        logTwoArgs(3, null, format, arg1, arg2);
    }

    @Override
    public void info(String format, Object... arguments) {
        logArgs(3, null, format, arguments);
    }

    @Override
    public void info(String format, Throwable t) {
        enqueue(null, null);
    }

    @Override
    public void info(Marker marker, String msg) {
        enqueue(marker, null);
    }

    @Override
    public void info(Marker marker, String format, Object arg1) {
        logOneArg(3, marker, format, arg1);
    }

    @Override
    public void info(Marker marker, String format, Object arg1, Object arg2) {
        logTwoArgs(3, marker, format, arg1, arg2);
    }

    @Override
    public void info(Marker marker, String format, Object... arguments) {
        logArgs(3, marker, format, arguments);
    }

    @Override
    public void info(Marker marker, String msg, Throwable t) {
        enqueue(marker, null);
    }

    // WARN ------------------------------------------------------------------------------------------------------

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled(Marker marker) {
        return true;
    }

    @Override
    public void warn(String msg) {
        enqueue(null, null);
    }

    @Override
    public void warn(String format, Object arg1) {
        logOneArg(2, null, format, arg1);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        logTwoArgs(2, null, format, arg1, arg2);
    }

    @Override
    public void warn(String format, Object... arguments) {
        logArgs(2, null, format, arguments);
    }

    @Override
    public void warn(String format, Throwable t) {
        // As at the other levels, only the source logger ends up in the event.
        enqueue(null, null);
    }

    @Override
    public void warn(Marker marker, String msg) {
        enqueue(marker, null);
    }

    @Override
    public void warn(Marker marker, String format, Object arg1) {
        logOneArg(2, marker, format, arg1);
    }

    @Override
    public void warn(Marker marker, String format, Object arg1, Object arg2) {
        logTwoArgs(2, marker, format, arg1, arg2);
    }

    @Override
    public void warn(Marker marker, String format, Object... arguments) {
        logArgs(2, marker, format, arguments);
    }

    @Override
    public void warn(Marker marker, String msg, Throwable t) {
        enqueue(marker, null);
    }

    // ERROR ------------------------------------------------------------------------------------------------------

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public boolean isErrorEnabled(Marker marker) {
        return true;
    }

    @Override
    public void error(String msg) {
        enqueue(null, null);
    }

    @Override
    public void error(String format, Object arg1) {
        logOneArg(1, null, format, arg1);
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        logTwoArgs(1, null, format, arg1, arg2);
    }

    @Override
    public void error(String format, Object... arguments) {
        logArgs(1, null, format, arguments);
    }

    @Override
    public void error(String format, Throwable t) {
        enqueue(null, null);
    }

    @Override
    public void error(Marker marker, String msg) {
        enqueue(marker, null);
    }

    @Override
    public void error(Marker marker, String format, Object arg1) {
        logOneArg(1, marker, format, arg1);
    }

    @Override
    public void error(Marker marker, String format, Object arg1, Object arg2) {
        logTwoArgs(1, marker, format, arg1, arg2);
    }

    @Override
    public void error(Marker marker, String format, Object... arguments) {
        logArgs(1, marker, format, arguments);
    }

    @Override
    public void error(Marker marker, String msg, Throwable t) {
        // Only the marker reaches the event; the message and throwable are left out.
        enqueue(marker, null);
    }
}
