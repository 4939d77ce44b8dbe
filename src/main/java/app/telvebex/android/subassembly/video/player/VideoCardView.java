/*
 * A FrameLayout that observes a lifecycle owner. On ON_DESTROY it removes itself as an observer
 * from that owner's lifecycle, and other events change nothing. Visibility changes are passed
 * straight to FrameLayout.
 */
package app.telvebex.android.subassembly.video.player;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VideoCardView extends FrameLayout implements LifecycleEventObserver {
    public static final Logger logger = LoggerFactory.getLogger("VideoCardView");

    protected VideoCardView() {
        super(null);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                getVisibility();
                break;

            case ON_DESTROY:
                source.getLifecycle().removeObserver(this);
                break;

            default:
                break;
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }
}
