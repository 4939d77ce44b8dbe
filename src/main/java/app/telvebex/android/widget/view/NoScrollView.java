/*
 * A ScrollView that still runs its normal touch handling in onTouchEvent but always returns false.
 */
package app.telvebex.android.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class NoScrollView extends ScrollView {

    public NoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);
        // Returning false reports the event as unconsumed, whatever the superclass did with it.
        return false;
    }

}
