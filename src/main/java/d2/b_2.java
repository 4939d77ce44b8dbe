package d2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import l2.c;

import app.bitmap.e0_2;

public final class b_2 {
    public static final Object e;

    public final Map<String, e0_2> d;

    @Nullable
    public z1.b_2 c_4;

    public final Context a;

    public final String b;

    static {
        e = new Object();
    }

    public b_2(Drawable.Callback callback, String imageDir, z1.b_2 provider, Map<String, e0_2> assetMap) {
        // Appends a missing trailing slash, e.g. "images" becomes "images/". A null or empty dir
        // is kept as is.
        if (!TextUtils.isEmpty(imageDir) && imageDir.charAt(imageDir.length() - 1) != '/') {
            this.b = androidx.appcompat.widget.a_2.a(imageDir, '/');
        } else {
            this.b = imageDir;
        }
        // Without a View host, an empty map replaces assetMap and the provider stays unset.
        if (!(callback instanceof View)) {
            c.b("LottieDrawable must be inside of a view for images to work.");
            this.d = new HashMap<>();
            this.a = null;
            return;
        }
        this.a = ((View) callback).getContext();
        this.d = assetMap;
        this.c_4 = provider;
    }

    public final Bitmap a(String key, @Nullable Bitmap bitmap) {
        // The lock is a static object, so updates are serialized across all instances. An unknown
        // key throws NullPointerException.
        synchronized (e) {
            this.d.get(key).d = bitmap;
            return bitmap;
        }
    }
}
