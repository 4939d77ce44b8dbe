/*
 * Holds the views of one list item under a FrameLayout root: five ImageViews, two LinearLayouts
 * and three TextViews, each stored once by the constructor as a final field. Nothing here finds
 * views by id, so a caller must supply them in the constructor's order. The compiler cannot tell
 * same-typed neighbours, such as the five images, apart.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTpListLayoutBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final ImageView ivCall;
    @NonNull public final ImageView ivMessage;
    @NonNull public final ImageView ivPhoto;
    @NonNull public final ImageView ivReportTp;
    @NonNull public final ImageView ivSingle;
    /**
     * llBoth and llOnlineStatus are containers, so any views inside them are reached through them
     * rather than through fields of this binding.
     */
    @NonNull public final LinearLayout llBoth;
    @NonNull public final LinearLayout llOnlineStatus;
    @NonNull public final TextView tvCityAge;
    @NonNull public final TextView tvOnline;
    @NonNull public final TextView tvUserName;

    public ItemTpListLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCall,
            @NonNull ImageView ivMessage, @NonNull ImageView ivPhoto, @NonNull ImageView ivReportTp,
            @NonNull ImageView ivSingle, @NonNull LinearLayout llBoth,
            @NonNull LinearLayout llOnlineStatus, @NonNull TextView tvCityAge,
            @NonNull TextView tvOnline, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivCall = ivCall;
        this.ivMessage = ivMessage;
        this.ivPhoto = ivPhoto;
        this.ivReportTp = ivReportTp;
        this.ivSingle = ivSingle;
        this.llBoth = llBoth;
        this.llOnlineStatus = llOnlineStatus;
        this.tvCityAge = tvCityAge;
        this.tvOnline = tvOnline;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
