/*
 * Focus listener with two behaviours chosen by mode. Mode 0 treats target as a RadioFormBinding
 * and checks checkBtn6 when the watched view gains focus. Any other mode treats target as a
 * LoginPresenter and refreshes it with its current state on every gain or loss of focus. A target
 * of the wrong type for its mode fails with ClassCastException.
 */
package app.ui.listener;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.telvebex.android.R;

import java.util.Objects;

import app.ui.binding.RadioFormBinding;

import login.LoginPresenter;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int mode;

    public final Object target;

    public FocusChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                // Focusing the custom input selects its radio button
                RadioFormBinding radioFormBinding = (RadioFormBinding) this.target;
                int defaultIndex = ReasonFragment.DEFAULT_INDEX;
                Tracker.onFocusChange(view, hasFocus);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(radioFormBinding, "$this_apply");
                if (hasFocus) {
                    radioFormBinding.radioGroup.check(R.id.checkBtn6);
                    return;
                }
                // Losing focus leaves the current radio selection unchanged.
                return;
            default:
                LoginPresenter loginPresenter = (LoginPresenter) this.target;
                Objects.requireNonNull(loginPresenter);
                Tracker.onFocusChange(view, hasFocus);
                loginPresenter.refreshState(loginPresenter.currentState());
                return;
        }
    }
}
