/*
 * Holds a ConstraintLayout root, one image and two text views, all set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TalentPhotoBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView talentPhoto;
    @NonNull public final TextView missButton;
    @NonNull public final TextView videoCallButton;

    /**
     * The parameters miss and videoCall are stored as missButton and videoCallButton. Both are
     * TextViews, so passing them in swapped order compiles and binds each field to the other view.
     */
    public TalentPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView talentPhoto,
            @NonNull TextView miss, @NonNull TextView videoCall) {
        this.rootView = rootView;
        this.talentPhoto = talentPhoto;
        this.missButton = miss;
        this.videoCallButton = videoCall;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
