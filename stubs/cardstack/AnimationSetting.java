// Stand-in for CardStackView's swipe animation setting (invented name).
package cardstack;

import android.view.animation.Interpolator;

public final class AnimationSetting {
    public final SwipeDirection direction;
    public final int duration;
    public final Interpolator interpolator;

    public AnimationSetting(SwipeDirection direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }
}
