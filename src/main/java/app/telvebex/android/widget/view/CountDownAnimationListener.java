/*
 * Bridges an animator to a CountDownView: when the animation ends, it tells the view's registered
 * AddCountDownListener, if any, that the countdown has finished.
 */
package app.telvebex.android.widget.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CountDownAnimationListener extends AnimatorListenerAdapter {
    public final CountDownView countDownView;

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The listener is read when the animation ends, not when this object is built, so one set
        // later is still notified; a null listener is skipped.
        CountDownView.AddCountDownListener listener = this.countDownView.countDownListener;
        if (listener != null) {
            listener.onCountDownFinish();
        }
    }

    public CountDownAnimationListener(CountDownView view) {
        super();
        this.countDownView = view;
    }
}
