// R8 synthetic outlines (not an AndroidX class): a log line, and a hidden-string comparison through HyprMXBridge's own decoder.
package androidx.constraintlayout.core.motion;

import android.util.Log;
import com.ironsource.adqualitysdk.sdk.events.HyprMXBridge;

public final class a_2 {
    public static void i(String prefix, String text, String tag) {
        Log.d(tag, prefix + text);
    }

    public static boolean j(int offset, int length, char key, String s) {
        return s.equals(HyprMXBridge.decodeString(offset, length, key));
    }
}
