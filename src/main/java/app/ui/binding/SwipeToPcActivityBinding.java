/*
 * Binds a ConstraintLayout root to two ImageViews and two ImageFilterViews, each passed in through
 * the constructor and stored unchanged. The two ImageFilterView parameters share a type and sit
 * next to each other. Their order alone decides which view becomes pcCallAccept and which becomes
 * pcCallCancel. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwipeToPcActivityBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final ImageView ivTpAvatar;
    @NonNull public final ImageFilterView pcCallAccept;
    @NonNull public final ImageFilterView pcCallCancel;

    public SwipeToPcActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivTpAvatar, @NonNull ImageFilterView pcCallAccept,
            @NonNull ImageFilterView pcCallCancel) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivTpAvatar = ivTpAvatar;
        this.pcCallAccept = pcCallAccept;
        this.pcCallCancel = pcCallCancel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
