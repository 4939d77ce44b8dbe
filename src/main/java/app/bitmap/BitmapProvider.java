/*
 * Abstraction for any source that can hand out a Bitmap, or null when it has none.
 */
package app.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapProvider {
    @Nullable
    Bitmap getBitmap();
}
