/*
 * Sends a purchase either to the web payment page or to the store billing flow, and keeps the
 * caller's callback until a result comes back. pay first tries FestivalConfigHelper.startWebPay
 * when freePlatformAvailable is set. If that call returns true, the callback is parked in
 * pendingCallback, and finishPayment later posts it with the web result as a ResultRunnable
 * through DelayedTasks. Otherwise buyProduct wraps the callback in a PayCallbackWrapper and, when
 * the billing connection is up and the product is valid, launches a CreateOrderCoroutine driving a
 * PurchaseFlowLauncher. queryProduct shows a loading indicator and asks PurchaseHelper for details
 * of one SKU.
 */
package app.telvebex.android.subassembly.billing;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.telvebex.android.base.BaseActivity;
import cb.FlowLaunchers;
import app.payment.BaseProduct;
import app.payment.FestivalResultEvent;
import app.payment.PayInfo;
import app.payment.PurchaseResult;
import app.store.CreateOrderCoroutine;
import app.store.FetchCallback;
import app.store.PurchaseFlowLauncher;
import app.store.ResultRunnable;
import util.DelayedTasks;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BuyProductHelper {
    public static final Logger LOGGER = LoggerFactory.getLogger("BuyProductHelper");
    /**
     * Set only when pay hands off to web payment, and read and cleared by finishPayment; a second
     * web pay before finishPayment overwrites the first callback.
     */
    public PayCallback pendingCallback;
    /**
     * Replaced on every buyProduct call, so only the latest purchase's wrapper is kept.
     */
    public PayCallbackWrapper callbackWrapper;

    public interface PayCallback {
        void onSuccess(PurchaseResult result);

        void onFailed(String errorMessage);
    }

    /**
     * When freePlatformAvailable is false, the && short-circuits, startWebPay is never called, and
     * the store flow runs directly.
     */
    public void pay(Activity activity, boolean freePlatformAvailable, @NonNull PayInfo payInfo, @NonNull PayCallback payCallback) {
        LOGGER.debug("payInfo:" + payInfo.dollarPrice);
        // When the web payment takes over, the callback is kept until finishPayment
        if (freePlatformAvailable
                && FestivalConfigHelper.FestivalHelperHolder.INSTANCE.startWebPay(activity, payInfo, false, null)) {
            pendingCallback = payCallback;
            return;
        }
        // Reached when the flag is false, or when startWebPay returns false because web pay isn't
        // shown or payInfo has no product ids.
        buyProduct(activity, payInfo, payCallback);
    }

    public void queryProduct(boolean inApp, @NonNull String productId, String source, final BaseActivity activity) {
        DelayedTasks.post(new Runnable() {
            public final void run() {
                // Checked when the posted task runs rather than when it is posted, because the
                // activity may close in between.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.showLoading();
                }
            }
        });
        ArrayList arrayList = new ArrayList();
        arrayList.add(productId);
        // A one-element list holding productId; SingleSkuCallback gets the same id plus source,
        // activity and inApp to handle the answer.
        PurchaseHelper.Companion.getInstance().querySkuDetails((FetchCallback) new SingleSkuCallback(productId, source, activity, null, inApp), arrayList);
    }

    public void buyProduct(Activity activity, PayInfo payInfo, @Nullable PayCallback payCallback) {
        // A null callback becomes a no-op one, so the wrapper and the error paths below never call
        // into null.
        if (payCallback == null) {
            payCallback = new EmptyPayCallback();
        }
        this.callbackWrapper = new PayCallbackWrapper(payCallback);
        PurchaseHelper purchaseHelper = PurchaseHelper.Companion.getInstance();
        PayCallbackWrapper callback = this.callbackWrapper;
        if (purchaseHelper.isDisconnected()) {
            // PayCallbackWrapper posts this error, so the caller's onFailed runs after buyProduct
            // returns.
            callback.onError("is not available");
        } else {
            BaseProduct productInfo = payInfo.productInfo;
            // A null productInfo and one that fails isValidate both take the else branch.
            if (productInfo != null && productInfo.isValidate()) {
                purchaseHelper.logger.debug("payInfo-0:" + payInfo.dollarPrice);
                PurchaseFlowLauncher flowLauncher = new PurchaseFlowLauncher(payInfo, purchaseHelper, activity, callback);
                FlowLaunchers.launch(purchaseHelper, new CreateOrderCoroutine(false, payInfo, purchaseHelper, flowLauncher, null));
            } else {
                callback.onError("payInfo illegal : payInfo");
                // The IllegalArgumentException is created only to give the log a stack trace; it
                // is never thrown.
                purchaseHelper.logger.error(String.format("buyProduct payInfo illegal : %s", payInfo), new IllegalArgumentException());
            }
        }
    }

    public void finishPayment(final FestivalResultEvent result) {
        final PayCallback callback = pendingCallback;
        // Cleared before posting, so a later finishPayment without a new web pay passes a null
        // callback instead of reusing this one.
        pendingCallback = null;
        DelayedTasks.post(new ResultRunnable(this, result, callback, 0));
    }

    public static final class BuyHelperHolder {
        public static final BuyProductHelper INSTANCE = new BuyProductHelper();
    }
}
