/*
 * Receives AppsFlyer deep-link results and, for a found link, saves its deep link value, media
 * source and campaign in AppPreferences under fixed keys. Any exception is logged and recorded in
 * Crashlytics instead of leaving the callback.
 */
package analytics;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import util.AppPreferences;

public final class DeepLinkHandler implements DeepLinkListener {

    @Override
    public final void onDeepLinking(@NonNull DeepLinkResult deepLinkResult) {
        try {
            AppsFlyerTracker.log.error("onDeepLinking:deepLinkResult = {}", deepLinkResult);
            // Only a non-null link with status FOUND is read; any other result leaves the
            // preferences unchanged.
            if (deepLinkResult.getDeepLink() != null && deepLinkResult.getStatus() == DeepLinkResult.Status.FOUND) {
                String deepLinkValue = deepLinkResult.getDeepLink().getDeepLinkValue();
                // Empty or null values are skipped, so a value saved by an earlier link stays
                // under its key.
                if (!TextUtils.isEmpty(deepLinkValue)) {
                    AppPreferences.getInstance().putString("LAUNCH_DEEP_LINK", deepLinkValue);
                }
                String mediaSource = deepLinkResult.getDeepLink().getMediaSource();
                if (!TextUtils.isEmpty(mediaSource)) {
                    AppPreferences.getInstance().putString("DEEP_LINK_PA_SOURCE", mediaSource);
                }
                String campaign = deepLinkResult.getDeepLink().getCampaign();
                if (!TextUtils.isEmpty(campaign)) {
                    AppPreferences.getInstance().putString("DEEP_LINK_CAMPAIGN", campaign);
                }
            }
        } catch (Exception e) {
            AppsFlyerTracker.log.error("onDeepLinking error", e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

}
