/*
 * Handles the billing library's answer to a consume request for one purchase. On success it first
 * removes the matching stored transaction bill for the current user and saves the bill store. It
 * then credits the coins from payResult and reports the result as finished, or reports a
 * repeat-payment error when payResult is null. On failure it sends the formatted billing result to
 * the callback, logs it and traces the failure. All five collaborators are fixed in the
 * constructor.
 */
package app.store;

import android.util.LongSparseArray;

import app.main.CurrentUserHelper;
import app.telvebex.android.subassembly.billing.PurchaseHelper;
import app.telvebex.android.subassembly.billing.ResultCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.payment.PayDetails;
import app.payment.PurchaseResult;
import app.payment.TransactionBill;

public final class ConsumeResponseHandler implements ConsumeResponseListener {
    public final PurchaseHelper manager;
    public final PayDetails payInfo;
    public final PurchaseResult payResult;
    public final ResultCallback callback;
    public final Purchase purchase;

    public ConsumeResponseHandler(PurchaseHelper purchaseHelper, PayDetails payDetails, PurchaseResult purchaseResult, ResultCallback resultCallback, Purchase purchase) {
        this.manager = purchaseHelper;
        this.payInfo = payDetails;
        this.payResult = purchaseResult;
        this.callback = resultCallback;
        this.purchase = purchase;
    }

    /**
     * A value of 0 in billingResult.a takes the success path. Any other value skips every bill and
     * balance change.
     */
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.a == 0) {
            TransactionBillManager billStore = this.manager.getTransactionBillManager();
            Collection collection = this.payInfo.getProductIds();
            TransactionBillManager.LOGGER.debug("finishTransactionBill: productId = {}", collection);
            CurrentUserHelper userHelper = CurrentUserHelper.INSTANCE;
            // With uid 0, the bill lookup and save are skipped, yet the coin credit below still
            // runs.
            if (userHelper.getUid() != 0L) {
                LongSparseArray<List<TransactionBill>> bills = billStore.getBills();
                List<TransactionBill> list = bills.get(userHelper.getUid());
                // drop the first stored bill of the current user whose products match this purchase
                if (list != null && !list.isEmpty() && !collection.isEmpty()) {
                    Iterator<TransactionBill> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        TransactionBill bill = iterator.next();
                        // list.remove is followed immediately by break, so the iterator is never
                        // advanced after the list has changed.
                        if (Objects.equals(collection, bill.productIds)) {
                            list.remove(bill);
                            break;
                        }
                    }
                }
                // The save runs even when no bill matched or the user had no stored bills.
                billStore.save();
            }
            if (this.payResult != null) {
                // The int cast keeps only the low 32 bits of coin, so the amount must stay within
                // int range. updateMoney receives it with true.
                int coin = (int) this.payResult.coin;
                CurrentUserHelper.INSTANCE.updateMoney(coin, true);
                this.callback.onFinished(this.payResult);
                this.manager.logger.debug("consumeInApp null != result  succeed : purchaseToken = " + purchaseToken);
            } else {
                // A null payResult is reported as PAYMENT_REPEAT_CODE, after the matching bill has
                // already been removed and saved.
                this.callback.onError("PAYMENT_REPEAT_CODE");
            }
            this.manager.logger.debug("consumeInApp succeed : purchase = {}", (Object) this.purchase);
            return;
        }
        // The text sent to the caller and the logged text both come from BillingResultFormatter. 2
        // is passed to tracePurchaseFailed here.
        this.callback.onError("Consume goods fail\uff1a " + BillingResultFormatter.format(billingResult));
        this.manager.logger.error("consumeconsumeInApp error : {}", (Object) BillingResultFormatter.format(billingResult));
        this.manager.tracePurchaseFailed(billingResult.a, 2, "google");
    }
}
