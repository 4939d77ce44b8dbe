/*
 * Groups a FrameLayout root with a plain View and a FrameLayout child. There is no inflate or bind
 * method, so whoever builds it must already have found both views and pass them to the
 * constructor; getRoot hands back the root frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HeaderStripBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final View privateCallView;
    @NonNull public final FrameLayout videoHolder;

    public HeaderStripBinding(@NonNull FrameLayout rootView, @NonNull View privateCallView,
            @NonNull FrameLayout videoHolder) {
        this.rootView = rootView;
        this.privateCallView = privateCallView;
        this.videoHolder = videoHolder;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
