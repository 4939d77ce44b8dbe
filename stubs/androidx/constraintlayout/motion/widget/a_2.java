// R8 synthetic lambda (not an AndroidX class): 2 = set the product repository state and run its waiting requests when READY, 10 = run a script in a WebView.
package androidx.constraintlayout.motion.widget;

import android.webkit.WebView;
import app.telvebex.android.subassembly.billing.AllProductsRepository;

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
        if (kind == 10) {
            ((WebView) first).evaluateJavascript((String) second, null);
            return;
        }
        AllProductsRepository repository = (AllProductsRepository) second;
        repository.state = (AllProductsRepository.State) first;
        if (first == AllProductsRepository.State.READY) {
            for (Object request : repository.pendingRequests) ((Runnable) request).run();
            repository.pendingRequests.clear();
        }
    }
}
