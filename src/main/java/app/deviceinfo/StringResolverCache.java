/*
 * Memoizes lookups made through a shared LikeItemBinding in a concurrent map. Only non-null
 * results are stored, so a miss is looked up again on every call.
 */
package app.deviceinfo;

import java.util.concurrent.ConcurrentHashMap;

public final class StringResolverCache {
    public static final LikeItemBinding delegate = new LikeItemBinding();
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    /**
     * A null key makes ConcurrentHashMap.get throw. Two threads can both miss and look up the same
     * key, and the later put wins.
     */
    public static String resolve(String str) {
        ConcurrentHashMap concurrentHashMap = cache;
        String cached = (String) concurrentHashMap.get(str);
        if (cached != null) {
            return cached;
        }
        String resolved = delegate.lookup(str);
        if (resolved != null) {
            concurrentHashMap.put(str, resolved);
        }
        return resolved;
    }
}
