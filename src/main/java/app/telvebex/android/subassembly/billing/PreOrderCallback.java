/*
 * Retrofit callback for the pre-order request sent by startWebPay. Every failure — a network
 * error, a null or unsuccessful response, a null body or a nonzero error code — traces "failed"
 * when easyPay is set and runs the optional fallback. On success it stores the order id in
 * WebRechargeHelper and opens the redirect URL in a transparent WebViewActivity through
 * WebLauncher.
 */
package app.telvebex.android.subassembly.billing;

import android.app.Activity;

import app.telvebex.android.ui.webview.WebLauncher;
import app.telvebex.android.ui.webview.WebViewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.payment.PayInfo;
import app.payment.PreStartOrderResponse;
import recharge.WebRechargeHelper;
import app.network.response.ApiResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PreOrderCallback implements Callback<ApiResponse<PreStartOrderResponse>> {
    public final Activity activity;
    public final Function0<Unit> callback;
    public final boolean easyPay;
    public final PayInfo payInfo;

    @Override
    public void onFailure(Call<ApiResponse<PreStartOrderResponse>> call, Throwable t) {
        // Exceptions from the trace or the fallback are swallowed, so they never reach Retrofit's
        // callback thread.
        try {
            if (easyPay) {
                PurchaseHelper.Companion.getInstance().tracePayRequest("failed", payInfo);
            }
            if (callback != null) {
                callback.invoke();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResponse(Call<ApiResponse<PreStartOrderResponse>> call, Response<ApiResponse<PreStartOrderResponse>> response) {
        // Any one of these conditions counts as failure, and the checks short-circuit so body() is
        // read only on a non-null response.
        if (response == null || !response.isSuccessful() || response.body() == null
                || response.body().getErrorCode().intValue() != 0) {
            if (easyPay) {
                PurchaseHelper.Companion.getInstance().tracePayRequest("failed", payInfo);
            }
            try {
                if (callback != null) {
                    callback.invoke();
                }
            } catch (Exception e) {
            }
        } else {
            PreStartOrderResponse data = response.body().getData();
            String orderId = data.getOrderId();
            // The order id is stored before the page opens, so it is available while the web
            // payment runs.
            WebRechargeHelper.Companion.getInstance().setOrderId(orderId);
            String url = data.getRedirectUrl();
            if (easyPay) {
                PurchaseHelper.Companion.getInstance().tracePayRequest("success", payInfo);
            }
            String source = payInfo.getEnterSource();
            String storeEnter = payInfo.getEnterSource();
            WebLauncher webLauncher = new WebLauncher(url);
            // The map is created only if WebLauncher didn't already make one, so any entries it
            // holds are kept.
            if (webLauncher.extraParams == null) {
                webLauncher.extraParams = new HashMap<>();
            }
            webLauncher.extraParams.put("source", source);
            webLauncher.activity = activity;
            webLauncher.easyPay = easyPay;
            webLauncher.storeEnter = storeEnter;
            webLauncher.style = WebViewActivity.Style.Trans;
            // Opened only after activity, easyPay, storeEnter and style are all set on the
            // launcher.
            webLauncher.open();
        }
    }

    public PreOrderCallback(boolean easyPay, PayInfo payInfo, Activity activity, Function0<Unit> callback) {
        this.easyPay = easyPay;
        this.payInfo = payInfo;
        this.activity = activity;
        this.callback = callback;
    }
}
