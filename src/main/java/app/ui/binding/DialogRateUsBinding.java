/*
 * Holds a ConstraintLayout root and twelve rate-us dialog children, among them a RatingBar, a
 * LottieAnimationView and five star Views, as public final fields. The only way shown to build one
 * is the constructor, which stores the given views without checks, so the caller is responsible
 * for looking each one up.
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

public final class DialogRateUsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout clRateContent;
    @NonNull public final ImageView ivClose;
    @NonNull public final LinearLayout llRateUs;
    @NonNull public final LottieAnimationView lottieStar;
    @NonNull public final RatingBar rbScore;
    /**
     * The five star fields are plain Views, so any view class is accepted for them.
     */
    @NonNull public final View starFive;
    @NonNull public final View starFour;
    @NonNull public final View starOne;
    @NonNull public final View starThree;
    @NonNull public final View starTwo;
    @NonNull public final TextView tvRateConfirm;
    @NonNull public final TextView tvTitle;

    /**
     * Parameters come in the same order as the fields, with the stars ordered five, four, one,
     * three, two; passing them positionally in numeric order would bind the wrong views.
     */
    public DialogRateUsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRateContent, @NonNull ImageView ivClose,
            @NonNull LinearLayout llRateUs, @NonNull LottieAnimationView lottieStar,
            @NonNull RatingBar rbScore, @NonNull View starFive, @NonNull View starFour,
            @NonNull View starOne, @NonNull View starThree, @NonNull View starTwo,
            @NonNull TextView tvRateConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clRateContent = clRateContent;
        this.ivClose = ivClose;
        this.llRateUs = llRateUs;
        this.lottieStar = lottieStar;
        this.rbScore = rbScore;
        this.starFive = starFive;
        this.starFour = starFour;
        this.starOne = starOne;
        this.starThree = starThree;
        this.starTwo = starTwo;
        this.tvRateConfirm = tvRateConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
