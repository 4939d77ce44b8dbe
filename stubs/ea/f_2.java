// Stand-in for AlphaPlayer's alpha video view (obfuscated name): d attaches it to a parent, c detaches it.
package ea;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class f_2 extends View {
    public f_2(Context context) {
        super(context);
    }

    public void d(ViewGroup parent) {
        if (getParent() == null) parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void c(ViewGroup parent) {
        parent.removeView(this);
    }
}
