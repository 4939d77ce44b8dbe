package tag;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds one tag view of a TagFlowLayout and its checked state. */
public class TagItemView extends FrameLayout {
    public boolean checked;

    public TagItemView(Context context) {
        super(context);
    }
}
