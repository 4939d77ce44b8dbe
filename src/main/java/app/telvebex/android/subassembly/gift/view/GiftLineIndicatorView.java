/*
 * Supplies the dot style for the gift page indicator drawn by LineIndicatorBase: 3 dp spacing in
 * both directions and 5 dp oval dots. The unselected dot is a flat fill of one parsed color. The
 * selected dot is a linear gradient whose two stops are the same color, so it draws as a solid
 * fill.
 */
package app.telvebex.android.subassembly.gift.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import util.DensityUtils;
import app.gift.view.LineIndicatorBase;

public class GiftLineIndicatorView extends LineIndicatorBase {
    public GiftLineIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final int getHorizontalSpacing() {
        return DensityUtils.dpToPx(3.f);
    }

    @Override
    public final int getVerticalSpacing() {
        return DensityUtils.dpToPx(3.f);
    }

    @Override
    public final Drawable createUnselectedDrawable() {
        GradientDrawable unSelectedDrawable = new GradientDrawable();
        unSelectedDrawable.setShape(GradientDrawable.OVAL);
        unSelectedDrawable.setColor(Color.parseColor("#19000000"));
        unSelectedDrawable.setSize(DensityUtils.dpToPx(5.f), DensityUtils.dpToPx(5.f));
        return unSelectedDrawable;
    }

    @Override
    public final Drawable createSelectedDrawable() {
        // Both stops share one value; only a different value in one of them would make the
        // gradient visible.
        int[] colors = {Color.parseColor("#FF61ff7b"), Color.parseColor("#FF61ff7b")};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setSize(DensityUtils.dpToPx(5.f), DensityUtils.dpToPx(5.f));
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }
}
