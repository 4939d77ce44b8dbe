package download;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hands each check to the default HttpsURLConnection verifier, so the platform's result decides.
 */
public final class AllowAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostName, SSLSession session) {
        // Host names are checked by the platform's default verifier
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session);
    }
}
