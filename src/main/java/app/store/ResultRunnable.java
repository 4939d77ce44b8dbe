/*
 * For kind 0, acts on a FestivalResultEvent and continues the purchase flow. Any other kind
 * forwards its arguments to dispatcher.p. In kind 0, an OK result (-1) with data is read by its
 * RESULT_CODE extra: 10001 refreshes the user with a MoneyGrantTask, 10000 calls pay with the
 * current festival PayInfo on the current activity, and other codes do nothing. A non-OK result or
 * missing data reports "cancel" to the callback.
 */
package app.store;

import android.content.Intent;

import app.main.CurrentUserHelper;
import app.telvebex.android.base.JoinApplication;
import app.telvebex.android.subassembly.billing.BuyProductHelper;
import app.telvebex.android.subassembly.billing.FestivalConfigHelper;

import app.payment.FestivalResultEvent;
import app.payment.PayInfo;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ResultRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (kind) {
            case 0:
                BuyProductHelper buyProductHelper = (BuyProductHelper) first;
                FestivalResultEvent festivalResultEvent = (FestivalResultEvent) second;
                BuyProductHelper.PayCallback payCallback = (BuyProductHelper.PayCallback) third;
                try {
                    BuyProductHelper.LOGGER.debug("onActivityResult : resultEvent = {}", (Object) festivalResultEvent);
                    int resultCode = festivalResultEvent.resultCode;
                    Intent data = festivalResultEvent.data;
                    String resultCodeKey = "RESULT_CODE";
                    // An OK result code with no intent is handled the same as a cancel.
                    if (resultCode == -1 && data != null) {
                        int intExtra = data.getIntExtra(resultCodeKey, 0);
                        // Worked case: RESULT_CODE 10001, as sent by PaySuccessRunnable, leads to
                        // refresh with a MoneyGrantTask. A missing extra reads as 0 and returns
                        // without telling the callback.
                        if (intExtra != 10000) {
                            if (intExtra != 10001) {
                                return;
                            }
                            CurrentUserHelper.INSTANCE.refresh(new MoneyGrantTask(payCallback));
                            return;
                        }
                        PayInfo payInfo = FestivalConfigHelper.FestivalHelperHolder.INSTANCE.currentPayInfo;
                        // If there is no current PayInfo, the 10000 case falls through to break
                        // without calling the callback.
                        if (payInfo != null) {
                            JoinApplication joinApplication = JoinApplication.instance;
                            buyProductHelper.pay(joinApplication.getCurrentActivity(), false, payInfo, payCallback);
                            return;
                        }
                    } else if (payCallback != null) {
                        payCallback.onFailed("cancel");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                com.google.android.exoplayer2.source.i_2.a_2 entry = (com.google.android.exoplayer2.source.i_2.a_2) first;
                com.google.android.exoplayer2.source.i_2 dispatcher = (com.google.android.exoplayer2.source.i_2) second;
                com.google.android.exoplayer2.source.h_2.a_2 periodId = (com.google.android.exoplayer2.source.h_2.a_2) third;
                // Calls p on the dispatcher with entry.a and the third object.
                dispatcher.p(entry.a, periodId);
                return;
        }
    }
}
