/*
 * Keeps the image directory, the hosting view's context, an image delegate and a map of image
 * assets by key, and lets a caller set the bitmap on one asset. When the callback is not a View,
 * the given map and delegate are dropped. An empty map and a null context are used instead.
 */
package d2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.utils.Logger;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

public final class b_2 {
    /**
     * A single lock shared by every instance, so bitmap updates on all of them are serialized.
     */
    public static final Object e;

    public final Map<String, LottieImageAsset> d;

    @Nullable
    public ImageAssetDelegate c_4;

    public final Context a;

    public final String b;

    static {
        e = new Object();
    }

    public b_2(Drawable.Callback callback, String imageDir, ImageAssetDelegate provider, Map<String, LottieImageAsset> assetMap) {
        // For example, "images" goes to the helper together with '/', while "images/", "" or null
        // are kept as given; TextUtils.isEmpty keeps charAt away from an empty string.
        if (!TextUtils.isEmpty(imageDir) && imageDir.charAt(imageDir.length() - 1) != '/') {
            this.b = androidx.appcompat.widget.a_2.a(imageDir, '/');
        } else {
            this.b = imageDir;
        }
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.d = new HashMap<>();
            this.a = null;
            return;
        }
        this.a = ((View) callback).getContext();
        this.d = assetMap;
        this.c_4 = provider;
    }

    /**
     * Returns the same bitmap it was given, so a caller can store and use it in one expression; a
     * key missing from the map makes get return null and the call throws NullPointerException.
     */
    public final Bitmap a(String key, @Nullable Bitmap bitmap) {
        synchronized (e) {
            this.d.get(key).setBitmap(bitmap);
            return bitmap;
        }
    }
}
