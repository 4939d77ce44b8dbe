/*
 * Holds typed references for a home screen under a ConstraintLayout root: a stop button, an inner
 * layout, a nested sex tag binding, a Lottie animation and a matching tips text. Everything is
 * injected through the constructor, and getRoot returns the outer root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieHomeBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView stopButton;
    @NonNull public final ConstraintLayout layoutRoot;
    @NonNull public final SexTagBinding sexTag;
    @NonNull public final LottieAnimationView animation;
    @NonNull public final TextView matchingTips;
    /**
     * Parameter names differ from the fields they fill: icon becomes stopButton, container becomes
     * layoutRoot and label becomes matchingTips. Callers must match arguments by position.
     */
    public LottieHomeBinding(@NonNull ConstraintLayout root,
                                    @NonNull ImageView icon,
                                    @NonNull ConstraintLayout container,
                                    @NonNull SexTagBinding sexTag,
                                    @NonNull LottieAnimationView animation,
                                    @NonNull TextView label) {
      this.root = root;
      this.stopButton = icon;
      this.layoutRoot = container;
      this.sexTag = sexTag;
      this.animation = animation;
      this.matchingTips = label;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }
}
