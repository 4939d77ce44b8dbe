/*
 * Function passed to CurrentUserHelper.refresh by ResultRunnable. It reads the current user's
 * money, passes that amount back to updateMoney with true, and reports a PurchaseResult whose coin
 * equals that amount to the pay callback if one was given. It returns null as the function's
 * value.
 */
package app.store;

import app.main.CurrentUserHelper;
import app.telvebex.android.subassembly.billing.BuyProductHelper;

import app.payment.PurchaseResult;

public final class MoneyGrantTask implements kotlin.jvm.functions.Function0 {
    public final BuyProductHelper.PayCallback callback;

    public MoneyGrantTask(BuyProductHelper.PayCallback payCallback) {
        this.callback = payCallback;
    }

    @Override
    public final Object invoke() {
        BuyProductHelper.PayCallback callback = this.callback;
        CurrentUserHelper userHelper = CurrentUserHelper.INSTANCE;
        int money = userHelper.getMoney();
        userHelper.updateMoney(money, true);
        PurchaseResult purchaseResult = new PurchaseResult();
        purchaseResult.coin = money;
        if (callback != null) {
            callback.onSuccess(purchaseResult);
        }
        return null;
    }
}
