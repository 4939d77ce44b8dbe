// R8 synthetic lambda (not an AndroidX class): 2 = hand the loaded products to a fetch callback, 6 = matching tips timeout.
package androidx.core.content.res;

import android.view.View;
import app.store.FetchCallback;
import app.telvebex.android.subassembly.billing.AllProductsRepository;
import app.ui.binding.LottieHomeBinding;

public final class a_2 implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public a_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((FetchCallback) second).onFetched(((AllProductsRepository) first).products);
        } else {
            ((LottieHomeBinding) first).matchingTips.setVisibility(View.GONE);
        }
    }
}
