/*
 * Holds the web payment settings (payMethod, baseUrl, festivalUrl) and uses them to decide whether
 * a purchase goes through a web page, and to start that purchase. isWebPayShown returns true only
 * when payMethod is "web" and baseUrl is non-empty. When the settings are incomplete and
 * registered is false, it posts retryTask instead. startWebPay builds a pre-order URL from the
 * PayInfo and the current user, enqueues it through ApiProvider's service, and leaves the response
 * to PreOrderCallback. isFestivalAvailable combines a flag check, isWebPayShown and
 * buildFestivalUrl.
 */
package app.telvebex.android.subassembly.billing;

import android.app.Activity;
import android.text.TextUtils;

import n.Product;
import app.camera.NetworkReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.main.CurrentUserHelper;
import app.main.FlagHolder.Flags;
import network.ApiProvider;
import app.observers.DispatchRunnable;
import app.payment.PayInfo;
import util.DelayedTasks;
import util.AppLogHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FestivalConfigHelper {
    public static final Logger LOGGER = LoggerFactory.getLogger("FestivalConfigHelper");
    public long configTimestamp;
    public String payMethod;
    public String baseUrl;
    public String festivalUrl;
    /**
     * While false, each isWebPayShown call that finds incomplete settings reposts retryTask.
     */
    public boolean registered;
    public PayInfo currentPayInfo;
    /**
     * Cancelled through DelayedTasks and then posted again on its handler, so repeated checks
     * don't stack extra copies.
     */
    public DispatchRunnable retryTask = new DispatchRunnable(this, 1);

    /**
     * Returns true as soon as the request is enqueued, whatever the server later answers; later
     * failures are reported only through onPreOrderFail.
     */
    public boolean startWebPay(Activity activity, PayInfo payInfo, boolean easyPay, Function0<Unit> onPreOrderFail) {
        if (!isWebPayShown()) {
            return false;
        } else if (payInfo.productIds == null || payInfo.productIds.size() <= 0) {
            return false;
        } else {
            // Remembered before the request is sent, so it is set even if the pre-order then
            // fails.
            currentPayInfo = payInfo;
            // The same store price is sent as both price and totalprice.
            String price = payInfo.productInfo.getStorePrice();
            StringBuilder requestUrl = new StringBuilder(baseUrl);
            requestUrl.append("?token=").append(CurrentUserHelper.currentToken);
            requestUrl.append("&lang=").append(AppLogHolder.getLanguage());
            // Only the first product id is sent, e.g. ids [a, b] give product_id=a.
            requestUrl.append("&product_id=").append(payInfo.productIds.get(0));
            requestUrl.append("&price=").append(price);
            requestUrl.append("&totalprice=").append(price);
            requestUrl.append("&store_enter=").append(payInfo.getEnterSource());
            requestUrl.append("&format=json");
            // gemcount is appended only when productInfo is a Product.
            if (payInfo.productInfo instanceof Product) {
                requestUrl.append("&gemcount=").append(((Product) payInfo.productInfo).getGemCount());
            }
            ApiProvider.INSTANCE.getService()
                    .preStartOrder(requestUrl.toString()).enqueue(new PreOrderCallback(easyPay, payInfo, activity, onPreOrderFail));
            return true;
        }
    }

    public String buildFestivalUrl() {
        // Gives null when festivalUrl is empty or the network is down; otherwise it returns
        // festivalUrl?token=…&lang=…&appId=202&source=tab.
        if (!TextUtils.isEmpty(this.festivalUrl) && NetworkReceiver.isConnected()) {
            String user_token = CurrentUserHelper.currentToken;
            return this.festivalUrl + "?token=" + user_token + "&lang=" + AppLogHolder.getLanguage() + "&appId=202&source=tab";
        }
        return null;
    }

    public boolean isWebPayShown() {
        // payMethod "web" with an empty baseUrl falls to the retry branch, while any other
        // non-empty method returns false at once without a retry.
        if (!TextUtils.isEmpty(this.payMethod)
                && (!TextUtils.equals(this.payMethod, "web") || !TextUtils.isEmpty(this.baseUrl))) {
            LOGGER.debug("isShowWebPay : method = {}", this.payMethod);
            return TextUtils.equals(this.payMethod, "web");
        } else if (!this.registered) {
            DelayedTasks.cancel(this.retryTask);
            DelayedTasks.getHandler().post(this.retryTask);
            return false;
        } else {
            return false;
        }
    }

    public boolean isFestivalAvailable() {
        // Calling this can also post retryTask as a side effect of isWebPayShown.
        return !Flags.INSTANCE.getEnabled() && isWebPayShown() && !TextUtils.isEmpty(buildFestivalUrl());
    }

    public static final class FestivalHelperHolder {
        public static final FestivalConfigHelper INSTANCE = new FestivalConfigHelper();
    }
}
