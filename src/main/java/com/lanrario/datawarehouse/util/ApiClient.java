/*
 * Builds one shared Retrofit service for the data-warehouse API and the OkHttp client behind it,
 * choosing the sandbox base URL in debug builds and the production one otherwise. The private
 * constructor runs once, when the class is first used, and stacks three interceptors on a client
 * with fixed timeouts. A request passes through the debug logger, then AppInterceptor, which may
 * gzip the body, sets the User-Agent and buffers the reply, then RetryInterceptor, which resends
 * it while the reply is unsuccessful. Callers reach the service only through getEndpoint().
 */
package com.lanrario.datawarehouse.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lanrario.datawarehouse.BuildConfig;
import com.lanrario.datawarehouse.common.ApiService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Both base URLs read the same app.dwh.url system property, so when it is set it replaces both
     * defaults.
     */
    private static final String PRODUCTION_APIV1 = System.getProperty("app.dwh.url", "https://dw-api.datawarehouse.example/");
    private static final String SANDBOX_APIV1 = System.getProperty("app.dwh.url", "https://dw-api-sandbox.datawarehouse.example/");

    private static final ApiClient INSTANCE = new ApiClient();

    private OkHttpClient mClient;
    private ApiService mApiService;

    private ApiClient() {

        HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // Safe because empty lines returned above, so s has at least one character.
                String suspectJson = s.substring(0, 1);

                if (BuildConfig.DEBUG_MODE) {
                    if ("{".equals(suspectJson) || "[".equals(suspectJson)) {
                        Log.d("DWH", "api msg:" + s);
                    } else if (s.contains("http://")) {
                        Log.d("DWH", "api msg:" + s);
                    } else if (s.contains("Exception")) {
                        Log.d("DWH", "api msg:" + s);
                    }
                }
            }
        });

        if (BuildConfig.DEBUG_MODE) {
            logger.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            logger.setLevel(HttpLoggingInterceptor.Level.NONE);
        }

        // newBuilder() keeps the 10/30/30 second timeouts of the base client, so the added
        // interceptors only layer on top of them.
        OkHttpClient.Builder builder = getOkHttpClient().newBuilder();
        // Order matters: the logger is added first and so sees the request before it is gzipped
        // and the final reply after all retries; retry is innermost and resends the already
        // rewritten request.
        builder.addInterceptor(logger);
        builder.addInterceptor(new AppInterceptor());
        RetryInterceptor retryInterceptor = new RetryInterceptor(3);
        builder.addInterceptor(retryInterceptor);
        OkHttpClient client = new OkHttpClient(builder);

        String baseUrl;
        if (BuildConfig.DEBUG_MODE) {
            baseUrl = SANDBOX_APIV1;
        } else {
            baseUrl = PRODUCTION_APIV1;
        }

        mApiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(ApiService.class);
    }

    private OkHttpClient getOkHttpClient() {

        if (mClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            mClient = new OkHttpClient(builder);

        }

        return mClient;
    }

    public static ApiService getEndpoint() {
        return getInstance().mApiService;
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * No-op callback for calls whose result and failure are both ignored.
     */
    public static class IgnoreResponseCallback<T> implements Callback<T> {

        @Override
        public void onResponse(Call<T> call, retrofit2.Response<T> response) {}

        @Override
        public void onFailure(Call<T> call, Throwable t) {}
    }

    public static class RetryInterceptor implements Interceptor {

        public int maxRetry;

        public RetryInterceptor(int maxRetry) {
            this.maxRetry = maxRetry;
        }

        @Override
        public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            int retryNum = 0;
            Response response = chain.proceed(request);
            // With maxRetry 3, a call that keeps getting non-2xx replies is sent four times and
            // the last reply is returned; an IOException from proceed is not caught, so it ends
            // the loop with no retry.
            while (!response.isSuccessful() && retryNum < maxRetry) {
                retryNum++;
                // Each discarded reply is closed before resending so its body and connection are
                // released.
                response.close();
                Log.d("DWH api retry:", "num:" + retryNum);
                response = chain.proceed(request);
            }
            return response;
        }
    }

    public static class AppInterceptor implements Interceptor {

        private AppInterceptor() {}

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();

            Request.Builder requestBuilder = new Request.Builder(originalRequest);

            // Compress the body of requests that declare a Content-Encoding header
            if (originalRequest.body() != null && originalRequest.header("Content-Encoding") != null) {
                requestBuilder.header("Content-Encoding", "gzip");
                requestBuilder.method(originalRequest.method(), gzip(originalRequest.body()));
            }


            // OkHttp rejects non-ASCII header values, so the version and model are filtered to
            // printable ASCII first.
            requestBuilder.header("User-Agent", DeviceUtil.toHumanReadableAscii("Android v" + DeviceUtil.getMainVersion() + "/" + Build.MODEL));
            Response response = chain.proceed(requestBuilder.build());

            // Reads the whole body into memory and rewraps it in a fresh ResponseBody with the
            // same content type, since string() consumes the original stream.
            String msg = response.body().string();

            ResponseBody responseBody = ResponseBody.create(response.body().contentType(), msg);
            Response.Builder responseBuilder = new Response.Builder(response);
            responseBuilder.body(responseBody);
            response = responseBuilder.build();

            return response;
        }

        private RequestBody gzip(final RequestBody body) {
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public long contentLength() {
                    // A length of -1 makes OkHttp send the body chunked instead of with a
                    // Content-Length.
                    return -1; // We don't know the compressed length in advance!
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                    body.writeTo(gzipSink);
                    // Closing the gzip sink flushes the compressed data and writes the gzip
                    // trailer; without it the server gets a truncated stream.
                    gzipSink.close();
                }
            };
        }
    }
}
