/*
 * Holds a RelativeLayout root, a nested CommonTitleBarBinding and four text views, all given to
 * the constructor and kept in final fields. The nested binding is stored as one object rather than
 * as separate views, so its parts are reached through layoutTitle, and getRoot returns the
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RestoreAccountBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootView;
    @NonNull public final CommonTitleBarBinding layoutTitle;
    @NonNull public final TextView tvCancel;
    @NonNull public final TextView tvFeedBack;
    @NonNull public final TextView tvRestore;
    @NonNull public final TextView tvTips;

    public RestoreAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonTitleBarBinding layoutTitle, @NonNull TextView tvCancel,
            @NonNull TextView tvFeedBack, @NonNull TextView tvRestore, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.tvCancel = tvCancel;
        this.tvFeedBack = tvFeedBack;
        this.tvRestore = tvRestore;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
