/*
 * Holds a LinearLayout root, an ImageFilterView and a TextView for one item layout, all set once
 * through the constructor. ImageFilterView is the ConstraintLayout library's ImageView subclass,
 * so askGiftView accepts the usual ImageView calls as well as that class's own image adjustments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

public final class ItemRoomChatGiftMessageLayoutBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageFilterView askGiftView;
    @NonNull public final TextView tvRawText;

    public ItemRoomChatGiftMessageLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageFilterView askGiftView, @NonNull TextView tvRawText) {
        this.rootView = rootView;
        this.askGiftView = askGiftView;
        this.tvRawText = tvRawText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
