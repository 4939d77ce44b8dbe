/*
 * Returns a read-only copy of the headers map, built on the first getHeaders call; synchronization
 * makes concurrent callers share that one copy.
 */
package app.datasource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HeaderMap {
    public final HashMap headers = new HashMap<>();
    public Map<String, String> cachedHeaders;

    public HeaderMap() {
    }

    public final synchronized Map<String, String> getHeaders() {
        if (cachedHeaders == null) {
            cachedHeaders = Collections.unmodifiableMap(new HashMap<>(headers));
        }
        return cachedHeaders;
    }
}
