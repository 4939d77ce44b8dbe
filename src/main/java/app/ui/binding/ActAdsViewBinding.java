/*
 * Gives typed access to a layout rooted in a ConstraintLayout: ivClose, the llAdBreakRoot
 * container, a progress bar, and the tvReload and tvTip text views. It has no inflate or bind
 * method, so whoever builds it must find the views first. The constructor only stores them, and
 * getRoot returns the ConstraintLayout so the whole tree can be attached.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActAdsViewBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView ivClose;
    @NonNull public final LinearLayout llAdBreakRoot;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView tvReload;
    @NonNull public final TextView tvTip;

    public ActAdsViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llAdBreakRoot, @NonNull ProgressBar progressBar,
            @NonNull TextView tvReload, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llAdBreakRoot = llAdBreakRoot;
        this.progressBar = progressBar;
        this.tvReload = tvReload;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
