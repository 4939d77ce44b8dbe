/*
 * Declares a string key-value context store: single-key get, put and remove, clearing, and
 * replacing or copying the whole map.
 */
package logcontext;

import java.util.Map;

public interface LogContext {
    void clear();
    String get(String key);
    void put(String key, String value);
    void remove(String key);
    void setContextMap(Map<String, String> contextMap);
    Map<String, String> getCopyOfContextMap();
}
