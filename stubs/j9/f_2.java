// Stand-in for SVGAPlayer's SVGAImageView (obfuscated name): an ImageView that keeps its loop count and callback; it renders no SVGA frames.
package j9;

import android.content.Context;
import android.widget.ImageView;

public class f_2 extends ImageView {
    public int loops;
    public b_2 callback;

    public f_2(Context context) {
        super(context);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(b_2 callback) {
        this.callback = callback;
    }
}
