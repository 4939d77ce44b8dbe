/*
 * Draws a circular countdown, made of a ring that starts at the top and a centered number of
 * remaining units. The constructor reads ring color, stroke width, text size and color, and total
 * time from XML attributes. onLayout then builds arcBounds, inset by half the stroke, and onDraw
 * relies on it. sweepAngle drives both the arc and the number. CountDownAnimationListener forwards
 * an animation's end to countDownListener.
 */
package app.telvebex.android.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.telvebex.android.R$styleable;

import com.telvebex.android.R;

import app.entry.AppHolder;

import util.DensityUtils;

public class CountDownView extends View {
    public Paint paint;
    public int textSize;
    public int textColor;
    public int ringColor;
    public int countdownTime;
    public int viewWidth, viewHeight;
    public float sweepAngle, strokeWidth;
    public RectF arcBounds;
    public AddCountDownListener countDownListener;
    public ValueAnimator animator;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Attributes are read by index from the Insets styleable: 0 is time, 1 is text color, 2 is
        // text size, 3 is ring color and 4 is stroke width.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.Insets);
        this.ringColor = typedArray.getColor(3, ContextCompat.getColor(AppHolder.INSTANCE.getMContext(), R.color.white));
        // The stroke width is read as a plain float, and it falls back to 4dp converted to pixels.
        this.strokeWidth = typedArray.getFloat(4, DensityUtils.dpToPx(4f));
        // The default of 20sp is converted to pixels with the system scaled density and rounded by
        // adding 0.5 before truncating.
        this.textSize = typedArray.getDimensionPixelSize(2,
                (int) (Resources.getSystem().getDisplayMetrics().scaledDensity * 20 + 0.5f));
        this.textColor = typedArray.getColor(1, Color.WHITE);
        this.countdownTime = typedArray.getInteger(0, 15);
        // recycle must come after the last read, because the TypedArray cannot be used once it is
        // returned.
        typedArray.recycle();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setColor(this.ringColor);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth(this.strokeWidth);
        // This keeps onDraw being invoked for this view.
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        // The sweep is negative, so the ring is drawn counterclockwise from 12 o'clock. At
        // sweepAngle 0 it draws -360, a full ring. At 90 it draws -270, three quarters. At 360
        // nothing is left.
        canvas.drawArc(this.arcBounds, -90f, this.sweepAngle - 360f, false, this.paint);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The elapsed units are the fraction of the circle swept times the total, truncated. For
        // example, sweepAngle 90 with countdownTime 15 gives 0.25*15 = 3.75, which becomes 3, so
        // the view shows 12.
        int progress = (int) ((this.sweepAngle / 360) * countdownTime);
        String count = (countdownTime - progress) + "";
        textPaint.setTextSize(textSize);
        textPaint.setColor(this.textColor);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // This centers the glyphs vertically in the bounds, because font top is negative and
        // bottom positive. With bounds 2..98, top -20 and bottom 5, the result is (100-5+20)/2 =
        // 57.
        int baseLine = (int) ((this.arcBounds.bottom + this.arcBounds.top - fontMetrics.bottom - fontMetrics.top) / 2);
        canvas.drawText(count, this.arcBounds.centerX(), baseLine, textPaint);
    }


    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.viewWidth = this.getMeasuredWidth();
        this.viewHeight = this.getMeasuredHeight();
        // The rectangle is inset by half the stroke on every side so that the stroke, centered on
        // the arc path, is not clipped at the view edges.
        this.arcBounds = new RectF(0 + this.strokeWidth / 2f, 0 + this.strokeWidth / 2f,
                this.viewWidth - this.strokeWidth / 2f,
                this.viewHeight - this.strokeWidth / 2f);
    }

    public void setAddCountDownListener(AddCountDownListener listener) {
        this.countDownListener = listener;
    }

    public void setCountdownTime(int countdownTime) {
        // This only changes the value used by the next onDraw to compute the remaining count.
        this.countdownTime = countdownTime;
    }

    public interface AddCountDownListener {
        void onCountDownFinish();
    }

}
