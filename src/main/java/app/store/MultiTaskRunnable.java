/*
 * A Runnable that holds two untyped objects and an int kind. On run it casts them by kind and
 * performs one of nine actions. Kind 0 serves a product request from AllProductsRepository or
 * queues it until products are loaded. Kinds 1 and 2 open store links and handle web-page button
 * strings. Kinds 3 to 7 forward to library helpers. The default loads a javascript: URL through
 * Tracker.loadUrl.
 */
package app.store;

import android.text.TextUtils;
import android.view.Surface;

import app.telvebex.android.subassembly.billing.AllProductsRepository;
import app.telvebex.android.subassembly.billing.ui.StoreFragment;
import app.telvebex.android.ui.webview.WebLauncher;

import com.bytedance.applog.tracker.Tracker;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.adapters.mintegral.MintegralAdapter;
import com.mbridge.msdk.out.MBBannerView;

import app.banner.DeepLinkHandler;
import util.JsonUtils;
import popup.CommonBtnBean;
import popup.DialogListener;
import popup.WebPage;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                AllProductsRepository allProductsRepository = (AllProductsRepository) first;
                AllProductsRepository.ValueRunnable valueRunnable = (AllProductsRepository.ValueRunnable) second;
                // The request runs at once only when state is READY and products is non-null.
                // Otherwise it is queued in pendingRequests, so a READY repository with null
                // products also queues the request.
                if (allProductsRepository.state != AllProductsRepository.State.READY || allProductsRepository.products == null) {
                    allProductsRepository.pendingRequests.add(valueRunnable);
                    // A remote load starts unless state is already LOADING. Requests that arrive
                    // during a load therefore wait in the same queue and do not each call
                    // tryLoadRemote.
                    if (allProductsRepository.state != AllProductsRepository.State.LOADING) {
                        allProductsRepository.tryLoadRemote();
                    } else {
                        AllProductsRepository.logger.debug("loading");
                    }
                } else {
                    valueRunnable.run();
                }
                return;
            case 1:
                StoreFragment storeFragment = (StoreFragment) second;
                String link = (String) first;
                // A null or empty link does nothing. Otherwise the launcher is tagged with the
                // fragment's source before it opens.
                if (!TextUtils.isEmpty(link)) {
                    WebLauncher webLauncher = new WebLauncher(link);
                    webLauncher.storeEnter = storeFragment.source;
                    webLauncher.open();
                    return;
                }
                return;
            case 2:
                String url = (String) first;
                WebPage webPage = (WebPage) second;
                // The string is first parsed as CommonBtnBean JSON and passed to the dialog
                // listener with index 0. If parsing or the click handler throws, the error is
                // logged and the same string goes to the deep-link handler instead.
                if (!TextUtils.isEmpty(url)) {
                    try {
                        Object parsed = JsonUtils.fromJson(url, CommonBtnBean.class);
                        CommonBtnBean commonBtnBean = (CommonBtnBean) parsed;
                        DialogListener listener = webPage.callback;
                        // With no listener, the parsed button is dropped and no deep link is
                        // tried.
                        if (listener != null) {
                            listener.onButtonClick(commonBtnBean, 0);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        webPage.logger.error("web toNativeUrl e = " + e.getLocalizedMessage());
                        DeepLinkHandler.INSTANCE.handleDeepLink(url);
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                com.applovin.exoplayer2.m.n_2.a_2.h((com.applovin.exoplayer2.m.n_2.a_2) first,
                        (com.applovin.exoplayer2.m.o_2) second);
                return;
            case 4:
                t6.e_2.b_2 entry = (t6.e_2.b_2) first;
                t6.e_2.a_2 handler = (t6.e_2.a_2) second;
                // handler.a receives entry.b only while entry.c is false.
                if (!entry.c) {
                    handler.a(entry.b);
                    return;
                }
                return;
            case 5:
                u6.i_2.a_2 dispatcher = (u6.i_2.a_2) first;
                // Passes the surface to onRenderedFirstFrame on the listener held in dispatcher.b.
                dispatcher.b.onRenderedFirstFrame((Surface) second);
                return;
            case 6:
                FirebaseMessaging.e((FirebaseMessaging) first, (TaskCompletionSource) second);
                return;
            case 7:
                MintegralAdapter.e((MBBannerView) first, (MintegralAdapter) second);
                return;
            // Covers kind 8 and any other value. Prefixing the script with javascript: makes
            // loadUrl run it in the current page instead of navigating away.
            default:
                com.ironsource.mediationsdk.testSuite.e.b_2 controller = (com.ironsource.mediationsdk.testSuite.e.b_2) first;
                String script = (String) second;
                Tracker.loadUrl(controller.c, "javascript:" + script);
                return;
        }
    }
}
