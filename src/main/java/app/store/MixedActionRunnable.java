/*
 * A Runnable that holds three untyped objects and an int kind. On run it casts them to the types
 * that kind needs and performs one action. Kind 0 reports a failed payment: it notifies the pay
 * callback if there is one, then hides loading and shows the pay-failed message on the activity.
 * Kinds 1 to 3 forward the objects to player-library handlers. Every other kind passes a context,
 * config and adapter to PangleAdapter.d.
 */
package app.store;

import android.content.Context;

import app.telvebex.android.base.BaseActivity;
import app.telvebex.android.subassembly.billing.BuyProductHelper;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.telvebex.android.R;

public final class MixedActionRunnable implements Runnable {
    /**
     * Chooses the branch in run. The constructor does not check that first, second and third fit
     * this kind, so a mismatch fails with ClassCastException only when run executes.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MixedActionRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Here the callback fires before the activity is updated, the reverse of
                // MultiActionRunnable kind 0. The activity must be non-null, while payCallback may
                // be null.
                BuyProductHelper.PayCallback payCallback = (BuyProductHelper.PayCallback) first;
                String reason = (String) second;
                BaseActivity baseActivity = (BaseActivity) third;
                if (payCallback != null) {
                    payCallback.onFailed(reason);
                }
                baseActivity.dismissLoading();
                baseActivity.showPayResult(R.string.pay_failed);
                return;
            case 1:
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) first,
                        (com.applovin.exoplayer2.d.g_2) second, (Exception) third);
                return;
            case 2:
                com.applovin.exoplayer2.h.q.a_2.c((com.applovin.exoplayer2.h.q.a_2) first,
                        (com.applovin.exoplayer2.h.q) second, (com.applovin.exoplayer2.h.m_2) third);
                return;
            case 3:
                com.google.android.exoplayer2.source.i_2.a_2 entry = (com.google.android.exoplayer2.source.i_2.a_2) first;
                com.google.android.exoplayer2.source.i_2 dispatcher = (com.google.android.exoplayer2.source.i_2) second;
                com.google.android.exoplayer2.source.i_2.c loadInfo = (com.google.android.exoplayer2.source.i_2.c) third;
                // Calls j on the dispatcher with the entry's fields a and b plus the third object.
                dispatcher.j(entry.a, entry.b, loadInfo);
                return;
            // Any kind outside 0 to 3 lands here. An unexpected kind is not rejected but is
            // treated as this call.
            default:
                PangleAdapter.d((Context) first, (PAGConfig) second, (PangleAdapter) third);
                return;
        }
    }
}
