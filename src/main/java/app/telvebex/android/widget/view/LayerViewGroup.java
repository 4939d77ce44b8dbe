/*
 * A RelativeLayout that inflates two ImageViews, a layer and a background, and gives both the same
 * drawable. They are sized either from fixed attribute dimensions or, when fitToParent is set,
 * from the group's own size minus twice a margin. From attach to detach it runs an endlessly
 * repeating 800 ms ValueAnimator from 0 to 1, whose updates go to AnimationUpdateListener. All
 * size changes are posted to the views through SetViewSizeRunnable rather than applied at once.
 */
package app.telvebex.android.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import app.telvebex.android.R$styleable;

import com.telvebex.android.R;

import util.DensityUtils;

import layer.AnimationUpdateListener;
import layer.SetViewSizeRunnable;
import layer.ContentClickListener;

public class LayerViewGroup extends RelativeLayout {
    public static final int DEFAULT_VALUE = 0;
    public ImageView layerView;
    public ImageView backgroundView;
    public ValueAnimator animator;
    public boolean fitToParent = true;
    public boolean animationEnabled = true;
    public float marginDiffer;

    public LayerViewGroup(Context context, AttributeSet attributes) {
        super(context, attributes, DEFAULT_VALUE);
        View.inflate(context, R.layout.lt_btn_layer_view, this);
        this.layerView = findViewById(R.id.layer);
        this.backgroundView = findViewById(R.id.background);
        // Attributes come from the InsetsAlt styleable: 0 is fitToParent, 1 is the drawable, 2 is
        // the height, 3 is the width and 4 is the margin.
        TypedArray typedArray = context.obtainStyledAttributes(attributes, R$styleable.InsetsAlt);
        float tmpLayerWidth = typedArray.getDimension(3, DensityUtils.dpToPx(154.0F));
        float tmpLayerHeight = typedArray.getDimension(2, DensityUtils.dpToPx(40.0F));
        // The margin is doubled because it is taken off both sides. The default of 12dp removes
        // 24dp from each dimension.
        marginDiffer = typedArray.getDimension(4, DensityUtils.dpToPx(12.0F)) * 2;
        int backgroundResId = typedArray.getResourceId(1, R.drawable.shape_corner_24dp_green_02cc38_solid);
        fitToParent = typedArray.getBoolean(0, true);
        this.layerView.setBackgroundResource(backgroundResId);
        this.backgroundView.setBackgroundResource(backgroundResId);
        // Fixed sizes, by default 154dp by 40dp, apply only when not fitting the parent; otherwise
        // onSizeChanged sizes the views.
        if (!fitToParent) {
            setViewSize(layerView, tmpLayerWidth, tmpLayerHeight);
            setViewSize(backgroundView, tmpLayerWidth, tmpLayerHeight);
        }
        typedArray.recycle();
    }

    public final void startAnimation() {

        // An existing animator is stopped first, so repeated calls never leave two animators
        // running.
        if (this.animator != null) {
            stopAnimation();
        }

        // With animation disabled nothing new starts, though any earlier animator has already been
        // stopped above.
        if (!animationEnabled)
            return;

        this.layerView.setVisibility(VISIBLE);
        this.animator = ValueAnimator.ofFloat(0F, 1F);
        this.animator.addUpdateListener(new AnimationUpdateListener(this, 0));
        // Each 800 ms cycle repeats without end, so only stopAnimation or detaching ends it.
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setDuration(800);
        this.animator.start();
    }

    public final void stopAnimation() {
        this.layerView.setVisibility(GONE);
        if (this.animator != null) {
            this.animator.end();
            this.animator.cancel();
            // Clearing the field records that no animation is running, which the null checks here
            // and in startAnimation rely on.
            this.animator = null;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Tying start and stop to window attachment keeps the animation from running while the
        // view is off screen.
        startAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (fitToParent) {
            // For example, a width of 300px with the default 24px margin gives inner views 276px
            // wide; values are truncated to int.
            int totalWidth = (int) (width - marginDiffer);
            int totalHeight = (int) (height - marginDiffer);
            setViewSize(layerView, totalWidth, totalHeight);
            setViewSize(backgroundView, totalWidth, totalHeight);
            requestLayout();
        }

    }

    public final void setViewSize(View view, float width, float height) {
        // View.post runs the resize later on the UI thread, and if the view is not yet attached it
        // is queued until it is.
        view.post(new SetViewSizeRunnable(view, width, height));
    }

    public void setInnerBackgroundResource(@DrawableRes int res) {
        // The resource is applied through backgroundView's message queue, so it takes effect after
        // any resize already posted there.
        backgroundView.post(new ContentClickListener(this, res));
    }

}
