/*
 * Bundles several unrelated deferred actions into one Runnable: the constructor stores a target
 * and an id, and run() picks a branch by that id, casts the target to the type that branch expects
 * and acts on it. The branches clear a cached binding, request a festival configuration once,
 * start a billing client connection, step back in a store web view, attach the video call
 * renderer, open a deep link, or hand the target to a static method of its own class. The caller
 * must pair each id with a target of the matching type, or the cast in run() throws
 * ClassCastException.
 */
package app.observers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.banner.DeepLinkHandler;
import app.main.CurrentUserHelper;
import app.telvebex.android.subassembly.billing.FestivalConfigHelper;
import app.telvebex.android.subassembly.billing.PurchaseHelper;
import app.telvebex.android.subassembly.billing.ui.StoreFragment;
import app.telvebex.android.ui.videocall.VideoCallActivity;
import app.results.ActivityResultHost;
import app.store.FestivalConfigCallback;
import util.AppLogHolder;
import util.TimeUtils;

import com.applovin.exoplayer2.ui.f_2;
import com.database.repository.model.body.FestivalConfigRequest;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzgh;
import com.google.android.gms.internal.play_billing.zzgl;
import com.inmobi.media.cx;
import com.inmobi.media.jj;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import network.ApiProvider;

import org.slf4j.Logger;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingEventFactory;
import com.android.billingclient.api.BillingLogger;
import com.android.billingclient.api.BillingLoggerImpl;
import com.android.billingclient.api.BillingServiceConnection;

import app.entry.AppHolder;

public final class DispatchRunnable implements java.lang.Runnable {

    /**
     * Receiver of the chosen action; its runtime type must match what the branch for classId casts
     * it to, and for id 6 it is the link string itself.
     */
    public final Object target;
    /**
     * Selects the branch in run(); ids 0 to 3 and 5 to 9 have their own cases, and every other
     * value falls to the default.
     */
    public final int classId;

    public DispatchRunnable(Object obj, int id) {
        this.classId = id;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                FragmentViewBindingLazy fragmentViewBindingLazy = (FragmentViewBindingLazy) target;
                // Only the cached reference is cleared; nothing else on the lazy object is
                // changed.
                fragmentViewBindingLazy.cachedValue = null;
                break;
            case 1:
                FestivalConfigHelper festivalConfigHelper = (FestivalConfigHelper) target;
                // the festival config is requested only once
                if (!festivalConfigHelper.registered) {
                    // The flag is set before the request is built, so a later run skips the
                    // request even while this one is still in flight or after it fails.
                    festivalConfigHelper.registered = true;
                    Logger logger = AppLogHolder.logger;
                    // The string "phone" is Context.TELEPHONY_SERVICE; an empty ISO code leaves
                    // the sim code unset below.
                    String simCountryIso = ((TelephonyManager) AppHolder.mContext.getSystemService("phone")).getSimCountryIso();
                    int timezone = TimeUtils.getTimeZone();
                    Context context = AppHolder.mContext;
                    String localeCountry;
                    // Each link of the context, resources, configuration and locale chain is
                    // checked, so a missing piece yields an empty country instead of a
                    // NullPointerException; a locale country of "de" gives "DE".
                    if (context != null && context.getResources() != null
                            && AppHolder.mContext.getResources().getConfiguration() != null
                            && AppHolder.mContext.getResources().getConfiguration().locale != null
                            && !TextUtils.isEmpty(AppHolder.mContext.getResources().getConfiguration().locale.getCountry())) {
                        localeCountry = AppHolder.mContext.getResources().getConfiguration().locale.getCountry().toUpperCase();
                    } else {
                        localeCountry = "";
                    }
                    FestivalConfigRequest request = new FestivalConfigRequest();
                    // Empty locale or sim values are left off the request rather than sent as
                    // empty strings, and Locale.ENGLISH keeps the upper-casing independent of the
                    // device language.
                    if (!TextUtils.isEmpty(localeCountry)) {
                        request.setLocaleCode(localeCountry.toUpperCase(Locale.ENGLISH));
                    }
                    request.setTimezone(timezone);
                    if (!TextUtils.isEmpty(simCountryIso)) {
                        request.setSimCode(simCountryIso.toUpperCase(Locale.ENGLISH));
                    }
                    if (!TextUtils.isEmpty(null)) {
                        Locale locale = Locale.ENGLISH;
                        throw null;
                    }
                    // Throws NullPointerException if the user helper singleton is absent; the
                    // token read next is not checked.
                    Objects.requireNonNull(CurrentUserHelper.INSTANCE);
                    request.setToken(CurrentUserHelper.currentToken);
                    // The call is asynchronous; its response goes to FestivalConfigCallback, which
                    // receives the same helper.
                    ApiProvider.INSTANCE.getService().getFestivalConfig(request).enqueue(new FestivalConfigCallback(festivalConfigHelper));
                }
                break;
            case 2:
                PurchaseHelper purchaseHelper = (PurchaseHelper) target;
                PurchaseHelper.Companion companion2 = PurchaseHelper.Companion;
                BillingClient billingClient = purchaseHelper.billingClient;
                PurchaseHelper.BillingSetupListener setupListener = new PurchaseHelper.BillingSetupListener(purchaseHelper);
                // Code reported if binding fails: it stays 1 when the first resolved entry has no
                // ServiceInfo, and becomes 41, 40 or 39 when nothing resolves, the service is
                // outside com.android.vending or unnamed, or bindService refuses.
                int errorCode = 1;
                // When the client is already connected, the listener is told at once that setup
                // finished, and no rebind happens.
                if (billingClient.isReady()) {
                    zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
                    BillingLogger readyLogger = billingClient.logger;
                    zzgl successEvent = BillingEventFactory.createSuccessEvent(6);
                    ((BillingLoggerImpl) readyLogger).logSuccess(successEvent);
                    setupListener.onBillingSetupFinished(com.android.billingclient.api.b_2.g);
                } else if (billingClient.connectionState == 1) {
                    // connectionState 1 marks a connection in progress, so no second bind is
                    // started and the listener gets a failure result.
                    zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
                    BillingLogger connectingLogger = billingClient.logger;
                    com.android.billingclient.api.BillingResult connectingResult = com.android.billingclient.api.b_2.c;
                    zzgh connectingEvent = BillingEventFactory.createFailureEvent(37, 6, connectingResult);
                    ((BillingLoggerImpl) connectingLogger).logFailure(connectingEvent);
                    setupListener.onBillingSetupFinished(connectingResult);
                } else if (billingClient.connectionState == 3) {
                    // State 3 is a closed client; this branch only reports failure, and only a new
                    // client instance could connect.
                    zzb.zzk("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    BillingLogger closedLogger = billingClient.logger;
                    com.android.billingclient.api.BillingResult closedResult = com.android.billingclient.api.b_2.h;
                    zzgh closedEvent = BillingEventFactory.createFailureEvent(38, 6, closedResult);
                    ((BillingLoggerImpl) closedLogger).logFailure(closedEvent);
                    setupListener.onBillingSetupFinished(closedResult);
                } else {
                    // Marking the state as connecting before binding makes a run that arrives
                    // meanwhile take the state-1 branch instead of binding again.
                    billingClient.connectionState = 1;
                    zzb.zzj("BillingClient", "Starting in-app billing setup.");
                    billingClient.serviceConnection = new BillingServiceConnection(billingClient, setupListener);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Resolves the bind intent to services; only the first match is used.
                    List<ResolveInfo> list = billingClient.context.getPackageManager().queryIntentServices(intent, 0);
                    if (list != null && !list.isEmpty()) {
                        ServiceInfo serviceInfo = list.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String serviceName = serviceInfo.name;
                            // The service is bound only if it belongs to com.android.vending and
                            // has a class name.
                            if ("com.android.vending".equals(packageName) && serviceName != null) {
                                ComponentName componentName = new ComponentName(packageName, serviceName);
                                Intent bindIntent = new Intent(intent);
                                bindIntent.setComponent(componentName);
                                bindIntent.putExtra("playBillingLibraryVersion", billingClient.libraryVersion);
                                // Flag 1 is Context.BIND_AUTO_CREATE; on success the method
                                // returns at once, leaves connectionState at 1 and does not call
                                // the listener here.
                                if (billingClient.context.bindService(bindIntent, billingClient.serviceConnection, 1)) {
                                    zzb.zzj("BillingClient", "Service was bonded successfully.");
                                    return;
                                }
                                zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                                errorCode = 39;
                            } else {
                                zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                                errorCode = 40;
                            }
                        }
                    } else {
                        errorCode = 41;
                    }
                    // Each failed bind attempt resets the state to 0 so a later run can try again,
                    // then reports one failure carrying the error code chosen above.
                    billingClient.connectionState = 0;
                    zzb.zzj("BillingClient", "Billing service unavailable on device.");
                    BillingLogger unavailableLogger = billingClient.logger;
                    com.android.billingclient.api.BillingResult unavailableResult = com.android.billingclient.api.b_2.b;
                    zzgh unavailableEvent = BillingEventFactory.createFailureEvent(errorCode, 6, unavailableResult);
                    ((BillingLoggerImpl) unavailableLogger).logFailure(unavailableEvent);
                    setupListener.onBillingSetupFinished(unavailableResult);
                }
                break;
            case 3:
                StoreFragment storeFragment = (StoreFragment) target;
                WebView webView = storeFragment.webView;
                // goBack runs only when the page has history; with no history or no web view the
                // action does nothing.
                if (webView != null && webView.canGoBack()) {
                    WebView webView2 = storeFragment.webView;
                    webView2.goBack();
                }
                break;
            case 5:
                VideoCallActivity videoCallActivity = (VideoCallActivity) target;
                int i = VideoCallActivity.NO_VALUE;
                // -1 is MATCH_PARENT for both dimensions, so the renderer fills the container.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                // Index 0 places the renderer first among the container's children, so views added
                // later draw over it.
                videoCallActivity.getBinding().videoContainer.addView(videoCallActivity.getRtcManager(), 0, layoutParams);
                // 4 is View.INVISIBLE: the placeholder keeps its layout space but is not drawn.
                videoCallActivity.getBinding().placeholder.setVisibility(4);
                // Capturer creation and resume happen after the view is attached, and rtcEnabled
                // is set only after all of these steps have run.
                videoCallActivity.getRtcManager().createCameraCapturer2();
                videoCallActivity.getRtcManager().onResume();
                videoCallActivity.getRtcManager().setZOrderOnTop(true);
                videoCallActivity.getRtcManager().setZOrderMediaOverlay(true);
                videoCallActivity.rtcEnabled = true;
                break;
            case 6:
                String url = (String) target;
                // Null or empty strings are ignored; anything else goes to the deep link handler.
                if (!TextUtils.isEmpty(url)) {
                    DeepLinkHandler.INSTANCE.handleDeepLink(url);
                }
                break;
            case 7:
                f_2.u((f_2) target);
                break;
            case 8:
                ActivityResultHost activityResultHost = (ActivityResultHost) target;
                activityResultHost.registry.register(new androidx.activity.result.a_2(activityResultHost));
                break;
            case 9:
                cx.b((cx) target);
                break;
            default:
                // Any id without its own case, 4 included, lands here, so its target must be a jj.
                jj.a((jj) target);
                break;
        }
    }
}
