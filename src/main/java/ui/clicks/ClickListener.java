/*
 * Handles a view click by casting the stored target to ContentHelper, recording the click with
 * Tracker and then calling handleClick.
 */
package ui.clicks;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;

import java.util.Objects;

import content.ContentHelper;

public final class ClickListener implements View.OnClickListener {

    public final Object target;

    public ClickListener(final Object target) {

        super();

        this.target = target;

    }

    @Override
    public final void onClick(final View view) {

        final ContentHelper helper = (ContentHelper) target;

        // A null target fails here with NullPointerException, before the click is tracked; a
        // target of another type fails at the cast above.
        Objects.requireNonNull(helper);

        Tracker.onClick(view);

        helper.handleClick();

    }

}
