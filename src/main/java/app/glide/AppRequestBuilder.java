/*
 * Glide request builder subclass whose overrides only narrow results back to AppRequestBuilder, so
 * chained calls keep this type. Each override delegates to the Glide superclass and casts what it
 * returns; lock is the exception and passes its result through uncast. Instances come from
 * AppRequestManager.as. The manager's asBitmap, asDrawable and load methods reach that factory,
 * which is why they return this class.
 */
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

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;


// Request builder whose builder methods hand back this type
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder {

    /**
     * Same arguments as Glide's RequestBuilder; transcodeClass is the resource type the request
     * produces, such as Bitmap for asBitmap.
     */
    public AppRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                             @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions transform(@NonNull Transformation transformation) {
        // The cast holds because Glide's option methods return either this builder or a clone of
        // it, and a clone keeps the runtime class AppRequestBuilder; the same reasoning covers
        // every cast below.
        return (AppRequestBuilder) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable Uri uri) {
        // The load overloads only set the model; no loading starts until the builder is sent into
        // a target, such as into(view).
        return (AppRequestBuilder) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable File file) {
        return (AppRequestBuilder) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable String string) {
        return (AppRequestBuilder) super.load(string);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions dontTransform() {
        return (AppRequestBuilder) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder addListener(@Nullable RequestListener listener) {
        return (AppRequestBuilder) super.addListener(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder apply(@NonNull BaseRequestOptions requestOptions) {
        return (AppRequestBuilder) super.apply(requestOptions);
    }

    @Override
    @NonNull
    public final RequestBuilder error(@Nullable RequestBuilder builder) {
        return (AppRequestBuilder) super.error(builder);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder listener(@Nullable RequestListener listener) {
        return (AppRequestBuilder) super.listener(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (AppRequestBuilder) super.load(resourceId);
    }

    @Override
    @CheckResult
    public final AppRequestBuilder<TranscodeType> clone() {
        // Narrowing here keeps the TranscodeType parameter on the copy, so a cloned builder can go
        // on chaining without a cast at the call site.
        return (AppRequestBuilder) super.clone();
    }


    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions decode(@NonNull Class resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // The strategy decides whether source data, transformed results, both or neither are
        // written to Glide's disk cache.
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions error(@DrawableRes int resourceId) {
        return (AppRequestBuilder) super.error(resourceId);
    }

    @Override
    @NonNull
    public final BaseRequestOptions lock() {
        // Left uncast, so callers see the plain BaseRequestOptions type after locking. Once
        // locked, further option calls on this builder throw in Glide unless auto-clone is
        // enabled.
        return super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Width and height go straight to Glide as the target size in pixels, used instead of the
     * measured size of the target view.
     */
    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions placeholder(@DrawableRes int resourceId) {
        return (AppRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions set(@NonNull Option option, @NonNull Object value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions signature(@NonNull Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions circleCrop() {
        return (AppRequestBuilder) super.circleCrop();
    }
}
