// R8 synthetic outlines (not a support-library class): a new StringBuilder, and a hidden-string comparison through YasClassRegistry's own decoder.
package android.support.v4.media;

import com.ironsource.adqualitysdk.sdk.events.YasClassRegistry;

public final class f_2 {
    public static StringBuilder c(String s) {
        return new StringBuilder(s);
    }

    public static boolean e(int offset, int length, char key, String s) {
        return s.equals(YasClassRegistry.decodeString(offset, length, key));
    }
}
