/*
 * Glide bitmap transformation that shrinks the image by the sampling factor and then blurs the
 * small image with RenderScript's intrinsic blur. transform draws the downscaled source into a
 * pooled or newly created bitmap. blurImage blurs a copy of that bitmap, recycles the intermediate
 * and returns the blurred copy, which stays at the reduced size. equals and hashCode both use only
 * radius and sampling.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import app.telvebex.android.base.JoinApplication;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;

public final class BlurTransformation extends BitmapTransformation {
    /**
     * Passed to ScriptIntrinsicBlur.setRadius, which accepts values above 0 up to 25, so 25 is the
     * strongest blur allowed.
     */
    public int radius = 25;
    /**
     * Divides both sides and sets the canvas scale; a value of 0 would divide by zero.
     */
    public int sampling = 4;

    @Override
    public final Bitmap transform(@NonNull BitmapPool pool,
                          @NonNull Bitmap toTransform,
                          int outWidth,
                          int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division, so 1080x1920 at sampling 4 gives 270x480. A side shorter than sampling
        // pixels is kept at 1.
        int scaledWidth = Math.max(1, width / sampling);
        int scaledHeight = Math.max(1, height / sampling);

        // A null config falls back to ARGB_8888, so the pool is always asked for a concrete
        // format.
        Bitmap.Config config =
                toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, config);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        // Draw the source downscaled by the sampling factor before blurring
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        JoinApplication instance = JoinApplication.instance;
        // Needs the application instance to be set already; a null instance throws here before any
        // blurring.
        Intrinsics.checkNotNull(instance);
        bitmap = blurImage(instance, radius, bitmap);

        return bitmap;
    }

    // Blurs a copy of the source and recycles the source
    private Bitmap blurImage(Context context, int radius, Bitmap source) {
        // The blur result is written into this mutable copy because the source is recycled once it
        // has been read.
        Bitmap bitmap = source.copy(source.getConfig(), true);
        RenderScript renderScript = RenderScript.create(context);

        Allocation input = Allocation.createFromBitmap(
                renderScript,
                source,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
        );
        Allocation output = Allocation.createTyped(renderScript, input.getType());
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(
                renderScript, Element.U8_4(renderScript)
        );
        scriptIntrinsicBlur.setRadius(radius);
        scriptIntrinsicBlur.setInput(input);
        scriptIntrinsicBlur.forEach(output);
        output.copyTo(bitmap);

        // Only the intermediate bitmap is recycled; toTransform is left to Glide. Cleanup comes
        // after copyTo because the output allocation must still exist while it is read.
        source.recycle();
        renderScript.destroy();
        input.destroy();
        output.destroy();
        scriptIntrinsicBlur.destroy();
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal transformations share a hash; radius
        // 25 and sampling 4 give 25000 + 40 - 119545154 = -119520114.
        return (radius * 1000) + (sampling * 10) - 119545154;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
