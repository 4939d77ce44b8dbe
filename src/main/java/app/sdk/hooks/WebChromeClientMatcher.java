/*
 * Matches a ValueSource whose field is declared with exactly the WebChromeClient type.
 */
package app.sdk.hooks;

import android.webkit.WebChromeClient;

import com.ironsource.adqualitysdk.sdk.events.Matcher;
import com.ironsource.adqualitysdk.sdk.events.ValueSource;

public final class WebChromeClientMatcher implements Matcher {
    @Override
    public final boolean matches(ValueSource info) {
        // Uses equals rather than isAssignableFrom, so a field typed as a subclass does not match.
        return WebChromeClient.class.equals(info.getField().getType());
    }
}
