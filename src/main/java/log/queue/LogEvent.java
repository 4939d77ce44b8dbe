/*
 * Record of one queued call: source logger, marker and arguments.
 */
package log.queue;

import org.slf4j.Marker;

import org.slf4j.helpers.SubstituteLogger;

public final class LogEvent {
    public SubstituteLogger config;
    public Marker marker;
    public Object[] arguments;
}
