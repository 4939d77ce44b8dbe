// Stand-in for AndroidVideoCache's SourceInfoStorage (obfuscated name); the proxy stand-in keeps no source info.
package w4;

import android.content.Context;

public final class a_2 {
    public a_2(Context context) {
    }
}
