/*
 * Animation update listener serving two kinds of target: kind 0 drives an ads progress view, and
 * every other kind fades the view of a login presenter. The target must match its kind, since each
 * branch casts it.
 */
package ads.popup;

import android.animation.ValueAnimator;

import app.telvebex.android.subassembly.ads.AdsProgressView;

import java.util.Objects;

import presenter.BasePresenter;
import login.LoginPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatedValueListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float animatedFloat;
        switch (this.kind) {
            case 0:
                AdsProgressView adsProgressView = (AdsProgressView) this.target;
                int defaultProgress = AdsProgressView.DEFAULT_PROGRESS;
                Intrinsics.checkNotNullParameter(adsProgressView, "this$0");
                Intrinsics.checkNotNullParameter(valueAnimator, "it");
                Object animatedValue = valueAnimator.getAnimatedValue();
                // Starts at 0 so a non-Float animated value, or null, draws as zero progress
                // instead of failing.
                Number progress = 0;
                if (animatedValue instanceof Float) {
                    animatedFloat = (Float) animatedValue;
                } else {
                    animatedFloat = null;
                }
                if (animatedFloat != null) {
                    progress = animatedFloat;
                }
                adsProgressView.progress = progress.doubleValue();
                // invalidate() makes the view redraw with the new progress on its next draw pass.
                adsProgressView.invalidate();
                return;
            default:
                // Any kind other than 0 lands here, so the target must be a LoginPresenter.
                BasePresenter loginPresenter = (LoginPresenter) this.target;
                Objects.requireNonNull(loginPresenter);
                // Unlike kind 0 there is no fallback: a non-Float value throws ClassCastException
                // and null throws on unboxing.
                loginPresenter.view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
