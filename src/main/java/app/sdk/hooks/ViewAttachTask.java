/*
 * A task that adds an overlay layout filling a container and registers one layout-change listener
 * on that container. The listener is removed before it is added, so it stays registered only once.
 */
package app.sdk.hooks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ironsource.adqualitysdk.sdk.events.SafeRunnable;

public final class ViewAttachTask extends SafeRunnable {
    public RelativeLayout overlay;
    public ViewGroup container;

    public View.OnLayoutChangeListener attachListener;
    public ViewAttachTask(ViewGroup group, RelativeLayout view, View.OnLayoutChangeListener listener) {
        this.container = group;
        this.overlay = view;
        this.attachListener = listener;
    }

    @Override
    public final void execute() {
        // -1 is MATCH_PARENT for both width and height; addView throws IllegalStateException if
        // overlay already has a parent.
        this.container.addView(this.overlay, new ViewGroup.LayoutParams(-1, -1));
        // Removing first keeps the listener registered only once if this task runs again; removing
        // a listener that is not registered does nothing.
        this.container.removeOnLayoutChangeListener(this.attachListener);
        this.container.addOnLayoutChangeListener(this.attachListener);
    }
}
