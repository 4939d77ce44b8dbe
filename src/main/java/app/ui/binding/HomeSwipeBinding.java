/*
 * Holds typed references to a home swipe screen under a ConstraintLayout root: a HomeSwipeWidget2,
 * an inner container, a nested sex tag binding and a Lottie animation view. All views are passed
 * in ready-made through the constructor, and getRoot exposes the outer layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.telvebex.android.widget.HomeSwipeWidget2;

import com.airbnb.lottie.LottieAnimationView;

public final class HomeSwipeBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final HomeSwipeWidget2 swipeWidget;
    @NonNull public final ConstraintLayout container;
    /**
     * This is a nested binding rather than a view, so the tag's own LinearLayout is reached
     * through sexTag.getRoot().
     */
    @NonNull public final SexTagBinding sexTag;
    @NonNull public final LottieAnimationView animation;
    public HomeSwipeBinding(@NonNull ConstraintLayout root,
                                   @NonNull HomeSwipeWidget2 swipeWidget,
                                   @NonNull ConstraintLayout container,
                                   @NonNull SexTagBinding sexTag,
                                   @NonNull LottieAnimationView animation) {
      this.root = root;
      this.swipeWidget = swipeWidget;
      this.container = container;
      this.sexTag = sexTag;
      this.animation = animation;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }


}
