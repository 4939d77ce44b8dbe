/*
 * Holds a FrameLayout root, another FrameLayout, two LinearLayout panels, a TextView and a nested
 * CommonTitleBarBinding. All values arrive through the constructor, because the class has no
 * inflate or bind method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TopPanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    /**
     * This field holds a nested binding object rather than a view.
     */
    @NonNull
    public final CommonTitleBarBinding toolbar;

    @NonNull
    public final TextView titleView;

    /**
     * leftPanel and rightPanel share a type, so swapping these two arguments still compiles but
     * mirrors the panels.
     */
    public TopPanelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout topContainer,
                            @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
                            @NonNull CommonTitleBarBinding toolbar, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.topContainer = topContainer;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
