/*
 * A LinearLayout whose background color is set from a color string, with its horizontal pivot
 * placed at LayoutDimens.rtlPivotX when AppLogHolder reports right-to-left layout and at 0
 * otherwise.
 */
package app.telvebex.android.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import util.AppLogHolder;
import util.LayoutDimens;

public class BothLineProgress extends LinearLayout {

    public Context context;

    public BothLineProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The pivot is set once here, so it reflects the layout direction reported at construction
        // time.
        setPivotX(AppLogHolder.isRtl() ? LayoutDimens.rtlPivotX : 0.0F);
    }

    public void setPorgressColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // callers must pass a valid color such as "#RRGGBB".
        setBackgroundColor(Color.parseColor(color));
    }

    public void setOnBothLineProgressFinishListener(OnBothLineProgressFinishListener listener) {
    }

    public interface OnBothLineProgressFinishListener {
    }


}
