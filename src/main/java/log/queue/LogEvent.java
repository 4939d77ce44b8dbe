package log.queue;

import org.slf4j.Marker;

import log.helpers.LogSink;

/**
 * Holds one queued logging call: sink config, marker and argument array.
 */
public final class LogEvent implements BannerContent {
    public LogSink config;
    public Marker marker;
    public Object[] arguments;
}
