/*
 * Runnable whose single string is either an ad source or a URL, chosen by mode. Mode 0 opens the
 * ad activity from the current foreground activity with a normalized source name; every other mode
 * opens the string as a web page with token, language and app id parameters attached. The data
 * string must be non-null in both branches, since each starts with a Kotlin null check that
 * throws.
 */
package ads.popup;

import android.app.Activity;
import android.text.TextUtils;

import app.telvebex.android.base.JoinApplication;
import app.telvebex.android.subassembly.ads.AdsManager;
import app.telvebex.android.subassembly.ads.IRonAdsResEventViewActivity;
import app.telvebex.android.subassembly.billing.StoreActivity;
import app.telvebex.android.ui.webview.WebLauncher;
import app.main.CurrentUserHelper;

import util.AppLogHolder;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventTask implements Runnable {
    public final String data;
    public final int mode;

    public AdEventTask(String data, int mode) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // In this branch the data string is the ad source passed along with the launch.
                String source = this.data;
                Intrinsics.checkNotNullParameter(source, "$source");
                JoinApplication.Companion companion = JoinApplication.Companion;
                JoinApplication joinApplication = JoinApplication.instance;
                Intrinsics.checkNotNull(joinApplication);
                Activity currentActivity = joinApplication.getCurrentActivity();
                // Nothing opens when AdsManager blocks the foreground activity or when it is the
                // store screen; a null activity fails the instanceof test harmlessly but then
                // fails the null check before launch.
                if (!AdsManager.INSTANCE.isActivityBlocked(currentActivity) && !(currentActivity instanceof StoreActivity)) {
                    // Five auto-trigger sources are renamed, e.g. "swipe_auto" becomes
                    // "screen_swipe_auto" and "leave_store" becomes "leave_gems_store"; any other
                    // source passes through unchanged.
                    switch (source) {
                        case "leave_profile_auto":
                            source = "screen_leave_profile_auto";
                            break;
                        case "leave_chat_auto":
                            source = "screen_eave_chat_auto";
                            break;
                        case "leave_store":
                            source = "leave_gems_store";
                            break;
                        case "swipe_auto":
                            source = "screen_swipe_auto";
                            break;
                        case "waterfalls_auto":
                            source = "screen_waterfalls_auto";
                            break;
                        default:
                            break;
                    }
                    IRonAdsResEventViewActivity.Launcher launcher = IRonAdsResEventViewActivity.Launcher;
                    Intrinsics.checkNotNull(currentActivity);
                    launcher.start(currentActivity, source);
                    return;
                }
                return;
            default:
                String url = this.data;
                Intrinsics.checkNotNullParameter(url, "$url");
                // TextUtils.isEmpty also treats null as empty, but null never reaches it because
                // of the check above; an empty URL simply opens nothing.
                if (!TextUtils.isEmpty(url)) {
                    WebLauncher webLauncher = new WebLauncher(url);
                    Objects.requireNonNull(CurrentUserHelper.INSTANCE);
                    String token = CurrentUserHelper.currentToken;
                    // Each parameter write re-checks extraParams and creates the map when it is
                    // null, so the first put creates it and the later ones reuse the same map; the
                    // keys end as token, lang and appid.
                    HashMap<String, String> tokenParams = webLauncher.extraParams;
                    if (tokenParams == null) {
                        tokenParams = new HashMap<>();
                        webLauncher.extraParams = tokenParams;
                    }
                    tokenParams.put("token", token);
                    String language = AppLogHolder.getLanguage();
                    HashMap<String, String> langParams = webLauncher.extraParams;
                    if (langParams == null) {
                        langParams = new HashMap<>();
                        webLauncher.extraParams = langParams;
                    }
                    langParams.put("lang", language);
                    HashMap<String, String> appIdParams = webLauncher.extraParams;
                    if (appIdParams == null) {
                        appIdParams = new HashMap<>();
                        webLauncher.extraParams = appIdParams;
                    }
                    appIdParams.put("appid", String.valueOf(202));
                    // The external flag and all three parameters are set before open(), which is
                    // the last call of this branch.
                    webLauncher.externalOpen = Boolean.TRUE;
                    webLauncher.open();
                    return;
                }
                return;
        }
    }
}
