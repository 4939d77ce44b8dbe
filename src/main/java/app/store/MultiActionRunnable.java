/*
 * A Runnable that holds three untyped objects and an int kind and performs the action that kind
 * selects. Kind 0 reports a failed payment: it hides loading, shows the pay-failed message and
 * then notifies the callback. Kind 1 forwards to a player-library helper. Any other kind passes an
 * interstitial request, its listener and a string to PangleAdapter.b.
 */
package app.store;

import app.telvebex.android.base.BaseActivity;
import app.telvebex.android.subassembly.billing.BuyProductHelper;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.adapters.pangle.PangleInterstitialAdListener;
import com.telvebex.android.R;

public final class MultiActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiActionRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Shortcut for the interstitial case. It fixes kind at 2 and stores the string in third, the
     * request in first and the listener in second, which is the layout the default branch of run
     * reads back.
     */
    public MultiActionRunnable(String str, PAGInterstitialRequest pAGInterstitialRequest, PangleInterstitialAdListener pangleInterstitialAdListener) {
        this.kind = 2;
        this.third = str;
        this.first = pAGInterstitialRequest;
        this.second = pangleInterstitialAdListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) this.first;
                BuyProductHelper.PayCallback payCallback = (BuyProductHelper.PayCallback) this.second;
                String reason = (String) this.third;
                // The activity is updated before the callback runs, so the callback sees loading
                // already dismissed and the failure message already shown.
                baseActivity.dismissLoading();
                baseActivity.showPayResult(R.string.pay_failed);
                if (payCallback != null) {
                    payCallback.onFailed(reason);
                    return;
                }
                return;
            case 1:
                com.applovin.exoplayer2.m.n_2.a_2.c((com.applovin.exoplayer2.m.n_2.a_2) this.first,
                        (com.applovin.exoplayer2.v_2) this.second, (com.applovin.exoplayer2.c.h_2) this.third);
                return;
            // Covers kind 2 and any other value except 0 and 1.
            default:
                PangleAdapter.b((String) this.third, (PAGInterstitialRequest) this.first, (PangleInterstitialAdListener) this.second);
                return;
        }
    }
}
