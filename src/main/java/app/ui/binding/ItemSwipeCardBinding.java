/*
 * Collects the views of one card layout: a FrameLayout root and eleven other views. The video area
 * is made of a plain View, the app's CustomPlayerView, a FrameLayout holder and a LoadingView,
 * alongside two images, a CountDownView and four text views. The constructor only stores what it
 * is given, in a fixed parameter order that callers must match. Several arguments share a type, so
 * swapping two ImageViews or two TextViews still compiles and binds the wrong view to a field.
 * getRoot returns the card frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.telvebex.android.subassembly.video.player.CustomPlayerView;
import app.telvebex.android.widget.view.CountDownView;
import app.telvebex.android.widget.view.LoadingView;

public final class ItemSwipeCardBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final View cardVideo;
    @NonNull public final CustomPlayerView customerPlayer;
    @NonNull public final FrameLayout flVideo;
    @NonNull public final ImageView ivHeart;
    @NonNull public final ImageView ivUserAvatar;
    @NonNull public final CountDownView progressEnd;
    @NonNull public final TextView tvSkip;
    @NonNull public final TextView tvTips;
    @NonNull public final TextView tvUserCountry;
    @NonNull public final TextView tvUserName;
    @NonNull public final LoadingView videoLoadingView;

    /**
     * Parameters follow the field order declared above, root first and videoLoadingView last.
     */
    public ItemSwipeCardBinding(@NonNull FrameLayout rootView, @NonNull View cardVideo,
            @NonNull CustomPlayerView customerPlayer, @NonNull FrameLayout flVideo, @NonNull ImageView ivHeart,
            @NonNull ImageView ivUserAvatar, @NonNull CountDownView progressEnd,
            @NonNull TextView tvSkip, @NonNull TextView tvTips, @NonNull TextView tvUserCountry,
            @NonNull TextView tvUserName, @NonNull LoadingView videoLoadingView) {
        this.rootView = rootView;
        this.cardVideo = cardVideo;
        this.customerPlayer = customerPlayer;
        this.flVideo = flVideo;
        this.ivHeart = ivHeart;
        this.ivUserAvatar = ivUserAvatar;
        this.progressEnd = progressEnd;
        this.tvSkip = tvSkip;
        this.tvTips = tvTips;
        this.tvUserCountry = tvUserCountry;
        this.tvUserName = tvUserName;
        this.videoLoadingView = videoLoadingView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
