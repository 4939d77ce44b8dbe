/*
 * Holds the root FrameLayout of a connecting-state view plus an avatar image, a second FrameLayout
 * and three text views. There is no lookup method, so every view arrives through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ConnectingStateBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final ImageView talentAvatar;
    /**
     * Stored separately from rootView; getRoot returns rootView, not this container.
     */
    @NonNull public final FrameLayout layoutRoot;
    @NonNull public final TextView matchingConnectingText;
    @NonNull public final TextView countryText;
    @NonNull public final TextView nameText;

    /**
     * Parameters map by position to differently named fields: miniAvatar to talentAvatar,
     * connecting to matchingConnectingText, and nameAge to nameText.
     */
    public ConnectingStateBinding(@NonNull FrameLayout rootView, @NonNull ImageView miniAvatar,
            @NonNull FrameLayout layoutRoot, @NonNull TextView connecting,
            @NonNull TextView country, @NonNull TextView nameAge) {
        this.rootView = rootView;
        this.talentAvatar = miniAvatar;
        this.layoutRoot = layoutRoot;
        this.matchingConnectingText = connecting;
        this.countryText = country;
        this.nameText = nameAge;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
