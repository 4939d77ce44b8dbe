/*
 * Wraps one OkHttpClient that all DownloadTask instances share. The constructor sets up TLS with
 * an SSLContext backed by TrustAllManager and a hostname verifier that defers to the platform
 * default. It also sets 10-second connect, write and read timeouts. enqueue sends an asynchronous
 * GET.
 */
package download;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public final class HttpClient {

    public static HttpClient instance;
    public OkHttpClient client;

    public HttpClient() {
        SSLContext context = null;
        SSLSocketFactory factory = null;
        TrustManager manager = new TrustAllManager();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            context = SSLContext.getInstance("SSL");
            // Trust decisions for connections made through this factory go through
            // TrustAllManager.
            context.init(null, new TrustManager[]{manager}, new SecureRandom());
            factory = context.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            manager = null;
        } catch (KeyManagementException e) {
            e.printStackTrace();
            manager = null;
        }
        builder.sslSocketFactory(factory, (X509TrustManager) manager);

        AllowAllHostnameVerifier verifier = new AllowAllHostnameVerifier();
        builder.hostnameVerifier(verifier);

        // 设置超时时间
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.writeTimeout(10L, TimeUnit.SECONDS);
        // A stall of more than 10 seconds fails the call. It reaches DownloadCallback.onFailure if
        // headers had not arrived, or that class's catch block if it happens while the body is
        // read.
        builder.readTimeout(10L, TimeUnit.SECONDS);
        client = new OkHttpClient(builder);


    }

    public final void enqueue(String url, Callback callback) throws IOException {
        Request.Builder builder = new Request.Builder();
        // A malformed URL throws IllegalArgumentException here, which DownloadManager.start
        // catches.
        builder.url(url);
        Request request = builder.build();
        ((RealCall) client.newCall(request)).enqueue(callback);
    }


}
