/*
 * X509 trust manager that passes each client and server certificate check to the default platform
 * trust manager. A fresh lookup is done for each check.
 */
package download;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String s) throws CertificateException {
        platformTrustManager().checkClientTrusted(chain, s);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String s) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, s);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // The empty array advertises no accepted issuers to the peer.
        return new X509Certificate[0];
    }

    // Certificate checks are handed to the platform's default trust store
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Setup errors become a CertificateException, so the check fails instead of passing.
            throw new CertificateException(e);
        }
        // This is reached only when the factory offers no X509TrustManager, and the check then
        // fails.
        throw new CertificateException("No X509TrustManager available");
    }
}
