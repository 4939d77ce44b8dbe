// Stand-in for AndroidVideoCache's Md5FileNameGenerator (obfuscated name): cache file name = MD5 of the URL plus its extension.
package u4;

import android.webkit.MimeTypeMap;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class f_2 {
    public String b(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            String ext = MimeTypeMap.getFileExtensionFromUrl(url);
            return String.format("%032x", new BigInteger(1, md5)) + (ext.isEmpty() ? "" : "." + ext);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
