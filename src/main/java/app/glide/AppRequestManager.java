/*
 * Glide request manager that makes every builder it creates an AppRequestBuilder and converts its
 * default options to AppRequestOptions. Builder creation funnels through as(), which Glide's
 * asBitmap, asDrawable and load paths call, so the casts in those methods hold. setRequestOptions
 * converts plain option sets as they come in.
 */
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

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

// Request manager that creates AppRequestBuilder instances and keeps AppRequestOptions
public final class AppRequestManager extends RequestManager {

    public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Bitmap builder with the bitmap decode options applied
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options already of the app type are stored as given. Any other set is merged onto a
        // fresh AppRequestOptions with apply2, so options stored through this method are always
        // the app type.
        if (toSet instanceof AppRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply2(toSet));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder as(@NonNull Class resourceClass) {
        // glide and context are the superclass's fields, so the new builder shares this manager's
        // Glide instance and context.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (AppRequestBuilder) super.load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable String path) {
        return (AppRequestBuilder) super.load(path);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Uri tiff) {
        // Uri and File loads are built on asDrawable explicitly, so they decode to a Drawable as
        // the String and Integer overloads do.
        return (AppRequestBuilder) asDrawable().load(tiff);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable File file) {
        return (AppRequestBuilder) asDrawable().load(file);
    }
}
