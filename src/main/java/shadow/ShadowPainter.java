/*
 * Holds the paints and colour values for drawing a shadow from one base colour. The constructor
 * builds a clear paint, a shadow paint and two dithered fill paints for corners and edges, then
 * setBaseColor derives three alpha steps of the base colour and gives the shadow paint the
 * strongest.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ShadowPainter {

    /**
     * Shared by every instance because they are static; the colour arrays start as zeros, with one
     * slot for each matching stop position.
     */
    public static final int[] edgeShadowColors = new int[3];
    public static final float[] edgeShadowStops = {0.0F, 0.5F, 1.0F};
    public static final int[] cornerShadowColors = new int[4];
    public static final float[] cornerShadowStops = {0.0F, 0.0F, 0.5F, 1.0F};

    public final Paint clearPaint;
   @NonNull
   public final Paint cornerPaint;
   @NonNull
   public final Paint edgePaint;
   public final Path shadowPath = new Path();
   @NonNull
   public final Paint shadowPaint;
   public int startColor;
   public int midColor;
   public int endColor;

   public ShadowPainter() {
      this.clearPaint = new Paint();
      // Must be created before setBaseColor runs on the next line, since that method sets this
      // paint's colour.
      this.shadowPaint = new Paint();
      this.setBaseColor(Color.BLACK);
      this.clearPaint.setColor(Color.TRANSPARENT);
      Paint paint = new Paint(Paint.DITHER_FLAG);
      paint.setStyle(Paint.Style.FILL);
      this.cornerPaint = paint;
      // The copy takes the corner paint's dither flag and fill style, but later changes to either
      // paint do not reach the other.
      this.edgePaint = new Paint(paint);
   }

   /**
    * Keeps the RGB of baseColor and replaces only alpha, from start (0x44) down through mid (0x14)
    * to end (fully transparent); only the shadow paint is updated here, the two fields just hold
    * the values.
    */
   public final void setBaseColor(int baseColor) {
      this.startColor = ColorUtils.setAlphaComponent(baseColor, 0x44);
      this.midColor = ColorUtils.setAlphaComponent(baseColor, 0x14);
      this.endColor = ColorUtils.setAlphaComponent(baseColor, 0);
      this.shadowPaint.setColor(this.startColor);
   }
}
