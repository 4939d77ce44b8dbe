// R8 synthetic lambda (not an AndroidX class): 3 = store payment failed, 4 = connecting text timeout on the discover panel.
package androidx.core.app;

import android.view.View;
import androidx.fragment.app.Fragment;
import app.match.discovery.DiscoverPanel;
import app.telvebex.android.base.BaseActivity;
import com.telvebex.android.R;

public final class a_2 implements Runnable {
    private final Object owner;
    private final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            BaseActivity activity = (BaseActivity) ((Fragment) owner).getActivity();
            activity.dismissLoading();
            activity.showPayResult(R.string.pay_failed);
        } else {
            ((DiscoverPanel) owner).getConnectingState().matchingConnectingText.setVisibility(View.GONE);
        }
    }
}
