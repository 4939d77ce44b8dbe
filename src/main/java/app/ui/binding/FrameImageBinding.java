/*
 * Holds typed references to a FrameLayout root, an ImageView, two FrameLayouts and a TextView. All
 * of them come from the constructor, because the class has no inflate or bind method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding implements ViewBinding {
	@NonNull public final FrameLayout rootView;

	@NonNull public final ImageView iconView;

	@NonNull public final FrameLayout leftContainer;

	@NonNull public final FrameLayout rightContainer;

	@NonNull public final TextView titleView;

	/**
	 * leftContainer and rightContainer have the same type, so swapping them still compiles but
	 * silently exchanges the two slots.
	 */
	public FrameImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView,
		@NonNull FrameLayout leftContainer, @NonNull FrameLayout rightContainer,
		@NonNull TextView titleView) {
		this.rootView = rootView;
		this.iconView = iconView;
		this.leftContainer = leftContainer;
		this.rightContainer = rightContainer;
		this.titleView = titleView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

}
