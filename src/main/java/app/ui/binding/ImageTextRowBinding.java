/*
 * Holds a LinearLayout root with one ImageView and one TextView, all passed in through the
 * constructor because the class has no inflate or bind method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageTextRowBinding implements ViewBinding {
	@NonNull public final LinearLayout rootView;

	@NonNull public final ImageView iconView;

	@NonNull public final TextView titleView;

	/**
	 * The references are stored without null checks.
	 */
	public ImageTextRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
		@NonNull TextView titleView) {
		this.rootView = rootView;
		this.iconView = iconView;
		this.titleView = titleView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
