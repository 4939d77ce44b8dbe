/*
 * Configures Glide for the whole app. Every request defaults to decoding at ARGB_8888, and network
 * images load through an OkHttp client instead of Glide's default URL loader. Glide calls
 * applyOptions while building its instance and calls registerComponents to set up its registry.
 */
package app.telvebex.android.subassembly.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class CustomGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull final Context context, @NonNull final GlideBuilder builder) {
        final BaseRequestOptions<?> glideRequestOptions = new RequestOptions();
        final DecodeFormat requestFormat = DecodeFormat.PREFER_ARGB_8888;
        Objects.requireNonNull(requestFormat, "Argument must not be null");
        // The same format is stored under two option keys, Downsampler.DECODE_FORMAT and GifOptions.DECODE_FORMAT. requireNonNull fails
        // before either is set.
        final RequestOptions requestOptions = (RequestOptions) glideRequestOptions.set(Downsampler.DECODE_FORMAT, requestFormat)
                .set(GifOptions.DECODE_FORMAT, requestFormat);
        // Because these are default request options, individual requests can still set a different
        // format.
        builder.setDefaultRequestOptions(requestOptions);
    }


    @Override
    public void registerComponents(@NonNull final Context context, @NonNull final Glide glide, @NonNull final Registry registry) {
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // All three timeouts are 10 minutes, so a stalled image download can wait that long before
        // failing; retryOnConnectionFailure lets OkHttp retry after connection problems.
        clientBuilder.connectTimeout(10, TimeUnit.MINUTES);
        clientBuilder.writeTimeout(10, TimeUnit.MINUTES);
        clientBuilder.readTimeout(10, TimeUnit.MINUTES);
        clientBuilder.retryOnConnectionFailure(true);
        final OkHttpClient okHttpClient = clientBuilder.build();
        // replace removes the existing GlideUrl-to-InputStream loaders and installs this one;
        // okHttpClient::newCall serves as the call factory, so every GlideUrl fetch goes through
        // the client built above.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient::newCall));
    }

}
