package app.telvebex.android.subassembly.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.c;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import f3.l_2;

import j3.i_2;

import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import m3.a_2;

import app.request.coordinator.g_2;

import oc.z_2;

import w2.b_2;

/**
 * Sets PREFER_ARGB_8888 as the decode format and loads InputStreams through an OkHttp client.
 */
public class CustomGlideModule extends a_2 {

    @Override
    public void a(@NonNull final Context context, @NonNull final d_2 builder) {
        final o3.a_2 glideRequestOptions = new g_2();
        final b_2 requestFormat = b_2.PREFER_ARGB_8888;
        Objects.requireNonNull(requestFormat, "Argument must not be null");
        // The same format is stored under two option keys, l_2.f and i_2.a. requireNonNull fails
        // before either is set.
        final g_2 requestOptions = (g_2) glideRequestOptions.v(l_2.f, requestFormat)
                .v(i_2.a, requestFormat);
        builder.m = new e_2(requestOptions);
    }


    @Override
    public void b(@NonNull final Context context, @NonNull final c glide, @NonNull final Registry registry) {
        final z_2.a_2 clientBuilder = new z_2.a_2();
        // All three builder calls use 10 minutes, so a stalled image load can hold a request that
        // long.
        clientBuilder.b(10, TimeUnit.MINUTES);
        clientBuilder.f(10, TimeUnit.MINUTES);
        clientBuilder.d(10, TimeUnit.MINUTES);
        clientBuilder.f = true;
        final z_2 okHttpClient = new z_2(clientBuilder);
        registry.j(InputStream.class, new com.bumptech.glide.integration.okhttp3.b_2.a_2(okHttpClient::b));
    }

}
