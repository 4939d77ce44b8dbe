/*
 * Collects ad signals by asking the Google Mobile Ads query API to generate query info for an
 * interstitial or rewarded format. A request with a placement starts that generation, while a
 * request without one is answered with a failure.
 */
package app.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import app.ads.group.SignalGroup;
import app.ads.provider.QueryInfoProvider;
import app.ads.signals.SignalCallback;
import app.ads.signals.SignalCollector;

public final class ScarSignalProvider extends SignalCollector {
    public QueryInfoProvider listener;

    public ScarSignalProvider(QueryInfoProvider provider) {
        listener = provider;
    }

    @Override
    public final void getSignal(Context context, String placementId, boolean isInterstitial, SignalGroup signalGroup, SignalCallback signalCallback) {
        // The request is built from an empty builder, and the flag picks the format: true gives
        // INTERSTITIAL and false gives REWARDED.
        final var builder = new AdRequest.Builder();
        final var build = builder.build();
        final var format = isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;
        final var callback = new QueryInfoCallback();
        QueryInfo.generate(context, format, build, callback);
    }

    @Override
    public final void getSignalWithoutPlacement(Context context, boolean isInterstitial, SignalGroup signalGroup, SignalCallback signalCallback) {
        reportFailure("GMA v2000 - SCAR signal retrieval without a placementId not relevant", signalGroup, signalCallback);
    }
}
