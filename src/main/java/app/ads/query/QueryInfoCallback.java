/*
 * Declares a final QueryInfoGenerationCallback subclass that overrides none of its methods.
 */
package app.ads.query;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
}
