// Stand-in for the Google Play Billing client (outside service): the store lists no products and holds no purchases unless a test adds them to BillingClient.products and .purchases.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class BillingClient {
    /** Test hook: purchases the store reports as owned until they are consumed. */
    public static final List<Purchase> purchases = new ArrayList<>();
    /** Test hook: product details every query answers; empty unless a test adds some. */
    public static final List<ProductDetails> products = new ArrayList<>();

    public interface BillingResponseCode {
        int OK = 0;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    public interface ProductType {
        String INAPP = "inapp";
    }

    // Internals named by the app's inlined copies of the library code. No Play Store service is ever bound.
    public Context context, e;
    public String libraryVersion, b;
    public int connectionState, state;
    public BillingServiceConnection serviceConnection, connection, d;
    public BillingLogger logger, eventLogger;
    public g0_2 f = new g0_2();
    public Handler c;
    public boolean i, k, l, m, n, o, p, t;

    BillingClient(Context context) {
        this.context = e = context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        connectionState = 2;
        listener.onBillingSetupFinished(b_2.g);
    }

    public boolean isReady() {
        return connectionState == 2;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(isReady() ? b_2.g : b_2.o, new ArrayList<>(products));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        BillingResult result = !isReady() ? b_2.o
                : purchases.removeIf(p -> p.getPurchaseToken().equals(token)) ? b_2.g : b_2.a(8, "Item not owned");
        listener.onConsumeResponse(result, token);
    }

    public boolean c() {
        return isReady();
    }

    public void e(BillingResult result) {
    }

    /** There is no Play Store service to run the task against, so it is never scheduled. */
    public Future<?> h(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        return null;
    }
}
