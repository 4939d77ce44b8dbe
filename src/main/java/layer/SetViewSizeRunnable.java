/*
 * When run, writes a width and height in pixels into the view's current layout params and sets
 * them back, truncating the floats toward zero, e.g. 120.9 becomes 120. The view must already have
 * layout params, such as after being added to a parent.
 */
package layer;

import android.view.View;
import android.view.ViewGroup;

public final class SetViewSizeRunnable implements Runnable {
    public final View view;
    public final float width;
    public final float height;

    public SetViewSizeRunnable(View view, float width, float height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) width;
        params.height = (int) height;
        view.setLayoutParams(params);
    }
}
