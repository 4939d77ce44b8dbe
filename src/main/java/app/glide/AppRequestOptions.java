/*
 * Glide RequestOptions subclass whose overrides call the superclass and cast the result to
 * AppRequestOptions, giving option chains a type of their own. AppRequestManager stores these as
 * its default options and converts other option sets through apply2. lock passes the superclass
 * result through without a cast.
 */
package app.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

// Request options whose builder methods hand back this type
public final class AppRequestOptions extends RequestOptions {

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions transform(@NonNull Transformation transformation) {
        // The cast holds because Glide's option methods return this object or, with auto-clone on,
        // a clone whose runtime class is still AppRequestOptions; the overrides below rely on the
        // same fact.
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions apply2(@NonNull BaseRequestOptions<?> options) {
        // Does the same merge as apply but is declared to return AppRequestOptions, so a caller
        // gets the app type without casting. Options that are set on the argument overwrite the
        // matching ones already here.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions apply(@NonNull BaseRequestOptions options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    public final RequestOptions autoClone() {
        // After autoClone, option calls on these locked options work on a copy instead of failing,
        // which is why the casts must accept clones as well as this object.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    public final RequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }


    @Override
    @CheckResult
    @NonNull
    public final RequestOptions decode(@NonNull Class resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions dontAnimate() {
        // Turns off the transition, such as a cross-fade, that would otherwise run when the loaded
        // image is shown.
        return (AppRequestOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions error(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @Override
    @NonNull
    public final RequestOptions lock() {
        // Marks these options fixed; afterwards option calls throw unless autoClone was also
        // called.
        return super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions override(int width, int height) {
        // Target size in pixels for decoding, used in place of the size of the target view.
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions placeholder(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions set(@NonNull Option option, @NonNull Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions signature(@NonNull Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }
}
