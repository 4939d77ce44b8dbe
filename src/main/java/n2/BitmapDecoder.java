/*
 * Decodes a bitmap through the subclass's decodeBitmap, in RGB_565. When both target sizes are
 * positive, it first reads only the bounds, then chooses a power-of-two sample size and decodes a
 * second time.
 */
package n2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapDecoder {

    public abstract Bitmap decodeBitmap(Object pathName, BitmapFactory.Options options);
    
    public Bitmap decode(Object pathName, int reqWidth, int reqHeight){
        Bitmap decodeBitmap = null;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // If either target size is zero or negative, there is a single full decode and no bounds
        // pass.
        opts.inJustDecodeBounds = (reqWidth > 0 && reqHeight > 0);
        opts.inPreferredConfig = Bitmap.Config.RGB_565;

        decodeBitmap = decodeBitmap(pathName, opts);

        if (!opts.inJustDecodeBounds) {
            return decodeBitmap;
        }

        final int height = opts.outHeight;
        final int width = opts.outWidth;

        int sampleSize = 1;

        if (reqHeight > 0 && reqWidth > 0
                && (height > reqHeight || width > reqWidth)) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // For 4000x3000 with a 500x500 target, the halves are 2000x1500. The size doubles
            // 1→2→4 and stops at 4, because 1500/4 = 375 < 500. That decodes 1000x750, with both
            // sides at or above the target.
            while ((halfHeight / sampleSize) >= reqHeight
                    && (halfWidth / sampleSize) >= reqWidth) {
                sampleSize *= 2;
            }
        }
        opts.inSampleSize = sampleSize;
        opts.inJustDecodeBounds = false;

        decodeBitmap = decodeBitmap(pathName, opts);

        return decodeBitmap;
    }
    
}
