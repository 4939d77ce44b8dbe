package app.telvebex.android.widget.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.database.repository.model.request.User;

import profile.ProfileCallback;
import profile.ProfileController;

/**
 * When the countdown animation ends, it forwards the end to the listener set on the CountDownView.
 */
public final class CountDownAnimationListener extends AnimatorListenerAdapter {
    public final CountDownView countDownView;

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        CountDownView.AddCountDownListener listener = this.countDownView.countDownListener;
        // With no listener set, the end of the animation is ignored.
        if (listener != null) {
            // Countdown finished: the shown user is handled as an automatic action
            ProfileCallback callback = (ProfileCallback) listener;
            ProfileController controller = (ProfileController) callback.owner;
            User user = (User) callback.user;
            controller.logger.debug("setOnBothLineProgressFinishListener ");
            controller.panel.update(true, false);
            controller.handleUser("auto", user);
        }
    }

    public CountDownAnimationListener(CountDownView view) {
        super();
        this.countDownView = view;
    }
}
