/*
 * Inflates one chat message row and exposes its message container, raw text, translated text and
 * divider through fields. inflate looks each one up by id in a fixed order. It either returns a
 * fully populated binding or throws a NullPointerException naming the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class RoomChatMessageItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final TextView rawTextView;

    @NonNull
    public final TextView translatedTextView;

    /**
     * divider is the last constructor argument, though it is the first field. rawTextView and
     * translatedTextView are both TextView and must arrive in that order, which is why inflate
     * passes tv_raw_text before tv_translated_text.
     */
    public RoomChatMessageItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout messageLayout, @NonNull TextView rawTextView,
            @NonNull TextView translatedTextView, @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
        this.messageLayout = messageLayout;
        this.rawTextView = rawTextView;
        this.translatedTextView = translatedTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent only shapes the root's layout params. inflate never attaches the row, so the caller
     * adds getRoot to a container itself, and a null parent leaves the root without params from
     * its XML.
     */
    @NonNull
    public static RoomChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_room_chat_message_layout, parent, false);
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ll_msg;
            LinearLayout llMsg = ViewBindings.findChildViewById(root, id);
            if (llMsg == null) {
                break missingId;
            }

            id = R.id.tv_raw_text;
            TextView tvRawText = ViewBindings.findChildViewById(root, id);
            if (tvRawText == null) {
                break missingId;
            }

            id = R.id.tv_translated_text;
            TextView tvTranslatedText = ViewBindings.findChildViewById(root, id);
            if (tvTranslatedText == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(root, id);
            if (vDivider == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException
            // after all four lookups have succeeded.
            return new RoomChatMessageItemBinding((LinearLayout) root, llMsg, tvRawText,
                    tvTranslatedText, vDivider);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
