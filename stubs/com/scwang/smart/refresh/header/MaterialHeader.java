// Stand-in for SmartRefreshLayout's MaterialHeader: a spinner shown while refreshing.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * In this stub the header is just a ProgressBar that starts hidden, and j only tints its spinner
 * with the given colour resource.
 */
public class MaterialHeader extends ProgressBar {
    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public MaterialHeader j(int colorRes) {
        setIndeterminateTintList(ColorStateList.valueOf(getContext().getColor(colorRes)));
        return this;
    }
}
