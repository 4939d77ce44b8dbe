// Stand-in for AlphaPlayer's Configuration (obfuscated name): context, lifecycle owner and video view type.
package j5;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;

public final class t_2 {
    public aa.a_2 c;
    public final Context d;
    public final LifecycleOwner e;

    public t_2(Context context, LifecycleOwner owner) {
        d = context;
        e = owner;
    }
}
