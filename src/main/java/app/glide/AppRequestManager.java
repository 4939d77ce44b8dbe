package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import l3.o_2;

import app.request.coordinator.g_2;

// Request manager that creates AppRequestBuilder instances and keeps AppRequestOptions
public final class AppRequestManager extends RequestManager {

    public AppRequestManager(@NonNull Glide glide, @NonNull l3.j_2 lifecycle,
                            @NonNull o_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Bitmap builder with the bitmap decode options applied
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder j() {
        // The builder comes from i, so it is this app's builder type before E_2 is applied.
        return (AppRequestBuilder) i(Bitmap.class).E_2(RequestManager.m);
    }

    @Override
    public void s(@NonNull g_2 toSet) {
        // Options stored through this method are always AppRequestOptions. Any other options
        // object is copied into a new AppRequestOptions first.
        if (toSet instanceof AppRequestOptions) {
            super.s(toSet);
        } else {
            super.s(new AppRequestOptions().apply(toSet));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder i(@NonNull Class resourceClass) {
        // Every builder created through i is an AppRequestBuilder, which the casts in j, m and n
        // depend on.
        return new AppRequestBuilder<>(c, this, resourceClass, d);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder k() {
        return (AppRequestBuilder) super.k();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder o(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (AppRequestBuilder) super.o(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder p(@Nullable String path) {
        return (AppRequestBuilder) super.p(path);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder m (@Nullable Uri tiff) {
        // m and n build on this class's k rather than super, so they keep the narrowed builder
        // type.
        return (AppRequestBuilder) k().M(tiff);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder n(@Nullable File file) {
        return (AppRequestBuilder) k().N(file);
    }
}
