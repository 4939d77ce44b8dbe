/*
 * Builds the final address for a web page and opens it either in the in-app WebViewActivity or in
 * another app through an ACTION_VIEW intent. A caller constructs it with a raw URL, optionally
 * sets the activity, style, extra parameters, externalOpen, request code and flags, then calls
 * open; launchUrl does this with defaults. open resolves an activity, rewrites the URL with token
 * and language, fills in any unset style and externalOpen from the query string, and starts the
 * chosen intent. Because open writes style and externalOpen back into the fields, a second open on
 * the same instance reuses those choices.
 */
package app.telvebex.android.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.telvebex.android.base.JoinApplication;

import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import util.AppLogHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.main.CurrentUserHelper;

public final class WebLauncher {

    public static final Logger log = LoggerFactory.getLogger("WebLauncher");

    @NonNull
    public String rawUrl;

    public WebViewActivity.Style style;

    public Activity activity;

    /**
     * Extra query parameters merged after the URL's own, so on a name clash these values win; they
     * are only applied to URLs without "/#/".
     */
    public HashMap<String, String> extraParams;

    public HashMap<String, String> getParams() {
        return extraParams;
    }

    public void setParams(HashMap<String, String> params) {
        extraParams = params;
    }

    /**
     * Null means undecided: open derives it from hg_app_external for ordinary URLs, and a value
     * still null at launch opens in-app.
     */
    public Boolean externalOpen;
    /**
     * A value above zero launches with startActivityForResult; zero, the default, or less uses
     * startActivity.
     */
    public int requestCode;

    //是否需要上报
    public Boolean reportTpList = false;

    //是否需要调转易付通
    public boolean easyPay = false;

    public String storeEnter = "";


    public WebLauncher(@NonNull String rawUrl) {
        this.rawUrl = rawUrl;

    }

    public void open() {

        // Falls back to the application's current activity; if there is none, or it is finishing
        // or destroyed, nothing is opened and nothing is reported.
        Activity activity = this.activity;
        if (activity == null) {
            activity = JoinApplication.instance.getCurrentActivity();
        }
        if (activity == null || activity.isFinishing()
                || activity.isDestroyed()) {
            return;
        }

        String realUrl;
        if (TextUtils.isEmpty(rawUrl)) {
            log.error("empty rawUrl = {}", rawUrl, new IllegalArgumentException());
            return;
        } else if (rawUrl.contains("/#/")) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("contain # url: " + rawUrl));
            if (!rawUrl.contains("token=") && !rawUrl.contains("lang=")) {
                realUrl = rawUrl + "?token=" + CurrentUserHelper.currentToken + "&lang=" + AppLogHolder.getLanguage();
            } else if (!rawUrl.contains("token=")) {
                realUrl = rawUrl + "&token=" + CurrentUserHelper.currentToken;
            } else {
                realUrl = rawUrl;
            }
        } else {
            String baseUrl = rawUrl;
            HashMap<String, String> allQueryParams = extraParams;

            Uri sourceUri = Uri.parse(baseUrl);
            Map<String, String> realQueryParams = new HashMap<>();
            Set<String> setQueryName = sourceUri.getQueryParameterNames();
            if (setQueryName != null) {
                for (String queryName : setQueryName) {
                    String queryValue = sourceUri.getQueryParameter(queryName);
                    realQueryParams.put(queryName, queryValue);
                }
            }



            // Unless a style was set, a missing, empty or "fullScreen" actdialog parameter gives
            // the Normal style and any other value gives Trans; the result is stored in the field.
            if (style == null) {
                if (TextUtils.isEmpty(realQueryParams.get("actdialog"))
                        || "fullScreen".equals(realQueryParams.get("actdialog"))) {
                    style = WebViewActivity.Style.Normal;
                } else {
                    style = WebViewActivity.Style.Trans;
                }
            }

            if (externalOpen == null) {
                // Only the exact value "1" selects external opening; the marker is removed in
                // every case so it never reaches the final URL.
                externalOpen = "1".equals(realQueryParams.get("hg_app_external"));
            }
            realQueryParams.remove("hg_app_external");

            // apply extra params
            if (allQueryParams != null) {
                realQueryParams.putAll(allQueryParams);
            }

            // apply token
            String token = CurrentUserHelper.currentToken;
            // externalOpen cannot be null here because of the default above; the token is left out
            // of addresses handed to other apps.
            if (!TextUtils.isEmpty(token) && !externalOpen) {
                realQueryParams.put("token", token);
            }

            // apply lang
            realQueryParams.put("lang", AppLogHolder.getLanguage());

            // clearQuery drops the original query and the merged map is appended again; entries
            // with an empty name or value are skipped, so a blank token or lang simply disappears.
            // Parameter order follows HashMap iteration, not the source URL.
            Uri.Builder builder = sourceUri.buildUpon().clearQuery();
            for (Map.Entry<String, String> entry : realQueryParams.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey())
                        && !TextUtils.isEmpty(entry.getValue())) {
                    builder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            realUrl = builder.build().toString();
        }

        // the final url carries the session token, so only the raw url is logged
        log.debug("web url :{}", rawUrl);
        // A null externalOpen, as left by the hash-route path unless the caller set it, takes the
        // in-app branch; a failure to start another app is logged instead of thrown.
        if (Boolean.TRUE == externalOpen) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(realUrl)));
            } catch (Exception e) {
                log.error("open external error: url = {}", realUrl, e);
                ToastUtils.a("launch failed", 0);
            }
        } else {
            Intent intent = new Intent(activity, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("LOAD_URL", realUrl);
            bundle.putString("TITLE_TEXT", null);
            bundle.putBoolean("TP_LIST_REPORT_TP", reportTpList);
            // On the hash-route path style may still be null, and WebViewActivity then receives
            // null.
            bundle.putSerializable("style", style);
            bundle.putBoolean("easyPay", easyPay);
            bundle.putString("store_enter", storeEnter);
            intent.putExtras(bundle);


            if (requestCode > 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Uses the current activity and default values for everything else.
     */
    public static void launchUrl(String url) {
        new WebLauncher(url)
                .open();
    }
}
