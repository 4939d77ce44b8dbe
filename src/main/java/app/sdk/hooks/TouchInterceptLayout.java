/*
 * A RelativeLayout that passes each touch event to iy.b before its normal intercept check.
 */
package app.sdk.hooks;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.ironsource.adqualitysdk.sdk.events.iy;

public final class TouchInterceptLayout extends RelativeLayout {
    public iy handler;
    public TouchInterceptLayout(iy tracker, Context context) {
        super(context);
        this.handler = tracker;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // The super result is returned unchanged, so the layout intercepts exactly as a plain
        // RelativeLayout would.
        iy.b(this.handler, event);
        return super.onInterceptTouchEvent(event);
    }
}
