/*
 * A FrameLayout whose height follows its width by a configurable ratio, which defaults to 1.33 and
 * is readable from the ShadowAlt2 styleable or settable in code.
 */
package app.telvebex.android.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.telvebex.android.R$styleable;

public class RatioFrameLayout extends FrameLayout {

    public float ratio = 1.33f;

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.ShadowAlt2);
        // This keeps 1.33 when the attribute is absent.
        this.ratio = typedArray.getFloat(0, this.ratio);
        typedArray.recycle();
    }

    // With an exact width, the height is derived from the width and the ratio.
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            // For example, an exact width of 300 with ratio 1.33 gives an exact height of 399,
            // with the product truncated. For any other width mode, the incoming height spec is
            // passed through unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (widthSize * this.ratio), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;

        // Re-measuring is needed so the new ratio changes the height.
        requestLayout();
    }

    public float getRatio() {
        return ratio;
    }

}
