/*
 * Configures an OkHttp builder to use the platform's default certificate validation. It finds the
 * default X509 trust manager, builds an SSLContext around it, and sets both the socket factory and
 * the default hostname verifier on the builder. Any failure is logged and rethrown as an unchecked
 * exception.
 */
package app.glide;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SslUtils {
    public static Logger logger = LoggerFactory.getLogger(SslUtils.class);

    public static void disableSslVerification(OkHttpClient.Builder builder) {
        try {
            // Use the platform's default trust manager to validate certificate chains
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            // The first X509 manager found is used; when there is none, the method fails before
            // touching the builder.
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }

            // Install the default trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[] {trustManager}, new SecureRandom());

            // Create an ssl socket factory with the default trust manager
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        } catch (Exception e) {
            logger.error("unsafe error", e);
            // Rethrown unchecked, so a setup failure reaches the code that is building the client
            // instead of leaving it to carry on.
            throw new RuntimeException(e);
        }
    }
}
