/*
 * Holds a ConstraintLayout root, an inner body layout, a logo image, a LinearLayout, a Lottie
 * animation view, a RatingBar, five plain divider views and two text views. All are public final
 * fields set once by the constructor, and getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class RatingLottieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * LottieAnimationView comes from the Lottie library, which plays animations described in JSON.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final View dividerFive;

    @NonNull
    public final View dividerFour;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The five dividers are all View and the two texts are both TextView, so the argument order
     * (dividerOne through dividerFive, then subtitle, then title) is the only thing that pairs
     * each view with its field. bodyLayout and rootView are both ConstraintLayout and can also be
     * swapped silently.
     */
    public RatingLottieBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bodyLayout, @NonNull ImageView logoImage,
            @NonNull LinearLayout infoLayout, @NonNull LottieAnimationView animationView,
            @NonNull RatingBar ratingBar, @NonNull View dividerOne, @NonNull View dividerTwo,
            @NonNull View dividerThree, @NonNull View dividerFour, @NonNull View dividerFive,
            @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.bodyLayout = bodyLayout;
        this.dividerFive = dividerFive;
        this.dividerFour = dividerFour;
        this.dividerOne = dividerOne;
        this.dividerThree = dividerThree;
        this.dividerTwo = dividerTwo;
        this.infoLayout = infoLayout;
        this.logoImage = logoImage;
        this.ratingBar = ratingBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
