package app.glide;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import f3.k_2;

import java.io.File;

import w2.g_2;
import w2.l_2;

// Request builder whose builder methods hand back this type
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder {

    /**
     * The transcode class passed in is not checked against TranscodeType. The casts below use the
     * raw type, so the generic is erased and unchecked at runtime.
     */
    public AppRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                             @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 A(@NonNull l_2 transformation) {
        return (AppRequestBuilder) B(transformation, true);
    }

    /**
     * M, N, P and Q all route to R rather than to their super methods, so every model setter
     * shares one path.
     */
    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder M(@Nullable Uri uri) {
        return (AppRequestBuilder) R(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder N(@Nullable File file) {
        return (AppRequestBuilder) R(file);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder P(@Nullable Object model) {
        return (AppRequestBuilder) R(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder Q(@Nullable String string) {
        return (AppRequestBuilder) R(string);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 C() {
        return (AppRequestBuilder) super.C();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder D(@Nullable o3.f_2 listener) {
        return (AppRequestBuilder) super.D(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder E_2(@NonNull o3.a_2 requestOptions) {
        return (AppRequestBuilder) super.E_2(requestOptions);
    }

    /**
     * H has no CheckResult, unlike its neighbours.
     */
    @Override
    @NonNull
    public final RequestBuilder H(@Nullable RequestBuilder builder) {
        return (AppRequestBuilder) super.H(builder);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder L(@Nullable o3.f_2 listener) {
        return (AppRequestBuilder) super.L(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder O(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (AppRequestBuilder) super.O(resourceId);
    }

    /**
     * Narrowing the return type lets callers copy a builder without casting.
     */
    @Override
    @CheckResult
    public final AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    /**
     * This goes through E_2, not super.b, so b and E_2 give the same result here.
     */
    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 b(@NonNull o3.a_2 requestOptions) {
        return (AppRequestBuilder) super.E_2(requestOptions);
    }

    /**
     * This calls clone, so both copy methods return an AppRequestBuilder.
     */
    @Override
    @CheckResult
    public final o3.a_2 e_5() {
        return clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 f(@NonNull Class resourceClass) {
        return (AppRequestBuilder) super.f(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 g(@NonNull y2.l_2 strategy) {
        return (AppRequestBuilder) super.g(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 i(@NonNull k_2 downsampleStrategy) {
        return (AppRequestBuilder) super.i(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 j(@DrawableRes int resourceId) {
        return (AppRequestBuilder) super.j(resourceId);
    }

    /**
     * This sets v on this builder and returns it, not a copy or a super result.
     */
    @Override
    @NonNull
    public final o3.a_2 m() {
        v = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 p() {
        return (AppRequestBuilder) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 r(int width, int height) {
        return (AppRequestBuilder) super.r(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 s(@DrawableRes int resourceId) {
        return (AppRequestBuilder) super.s(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 t(@NonNull Priority priority) {
        return (AppRequestBuilder) super.t(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 v(@NonNull g_2 option, @NonNull Object value) {
        return (AppRequestBuilder) super.v(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 w(@NonNull w2.e_2 key) {
        return (AppRequestBuilder) super.w(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 x() {
        return (AppRequestBuilder) super.x();
    }
}
