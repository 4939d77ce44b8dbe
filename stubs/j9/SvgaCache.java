// Stand-in for SVGAPlayer's SVGACache: SVGA files kept in the app cache folder under the md5 of their URL.
package j9;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

public final class SvgaCache {
    public static final SvgaCache INSTANCE = new SvgaCache();
    private static File dir;

    /** Sets the cache folder under the app's cache dir; the type (1 memory, 2 file) picks nothing here. */
    public void initialize(android.content.Context context, int type) {
        dir = new File(context.getCacheDir(), "svga");
    }

    public static String cacheKey(String url) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, md5));
    }

    public static File cacheFile(String cacheKey) {
        if (dir == null) {
            dir = new File(g_2.d.appContext.getCacheDir(), "svga");
        }
        dir.mkdirs();
        return new File(dir, cacheKey + ".svga");
    }

    public static boolean isCached(String cacheKey) {
        return cacheFile(cacheKey).exists();
    }
}
