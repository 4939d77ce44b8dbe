/*
 * Holds three TextViews, a title, a subtitle and a value, under a FrameLayout root, all passed to
 * the constructor. getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StatsBinding implements ViewBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView valueText;
    /**
     * All three parameters are TextViews, so the compiler cannot catch a swapped order. Pass them
     * as title, subtitle, then value.
     */
    public StatsBinding(@NonNull FrameLayout root,
                               @NonNull TextView titleText,
                               @NonNull TextView subtitleText,
                               @NonNull TextView valueText) {
      this.root = root;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }

}
