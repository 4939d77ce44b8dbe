package app.telvebex.android.widget.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading mark ChatMediaLayout shows while media loads; callers only toggle its visibility.
 */
public class CircleProgressBar extends View {
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
