package layer;

import android.animation.ValueAnimator;
import android.view.View;

import app.telvebex.android.widget.view.LayerViewGroup;

/**
 * Spreads layerView into the group's margin while fading it out.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LayerViewGroup group;

    public AnimationUpdateListener(LayerViewGroup group, int kind) {
        this.group = group;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        View layer = group.layerView;
        // Before the first layout the layer has no size to scale by.
        if (layer.getWidth() == 0 || layer.getHeight() == 0) return;
        layer.setScaleX(1 + value * group.marginDiffer / layer.getWidth());
        layer.setScaleY(1 + value * group.marginDiffer / layer.getHeight());
        layer.setAlpha(1 - value);
    }
}
