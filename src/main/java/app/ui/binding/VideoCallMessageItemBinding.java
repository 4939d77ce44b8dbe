/*
 * Inflates the item_message_videocall_layout layout and wraps its LinearLayout root with two
 * LinearLayouts and three TextViews. inflate looks up five ids in a fixed order, from
 * ll_receive_msg through tv_send_text. The first lookup that fails ends the search and leads to a
 * NullPointerException naming that id's resource. The constructor runs only when all five are
 * found. The root field is named root, unlike rootView in the other bindings, and getRoot returns
 * it.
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

public final class VideoCallMessageItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout llReceiveMsg;
    @NonNull
    public final LinearLayout llSendMsg;
    @NonNull
    public final TextView receiveTimeView;
    @NonNull
    public final TextView tvReceiveText;
    @NonNull
    public final TextView tvSendText;
    /**
     * llReceiveMsg and llSendMsg share a type, as do the three TextViews. A swapped argument
     * therefore still compiles, so keep the order of the parameter list.
     */
    public VideoCallMessageItemBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout llReceiveMsg,
                                        @NonNull LinearLayout llSendMsg,
                                        @NonNull TextView receiveTimeView,
                                        @NonNull TextView tvReceiveText,
                                        @NonNull TextView tvSendText) {

        this.root = rootView;
        this.llReceiveMsg = llReceiveMsg;
        this.llSendMsg = llSendMsg;
        this.receiveTimeView = receiveTimeView;
        this.tvReceiveText = tvReceiveText;
        this.tvSendText = tvSendText;
    }
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
    @NonNull
    public static VideoCallMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the item is not added to parent. parent may be null, in which
        // case the root's layout_ attributes are not applied.
        View rootView = inflater.inflate(R.layout.item_message_videocall_layout, parent, false);
        // Holds the id of the current lookup, so after a break it still identifies the view that
        // was missing.
        int id;
        // A missing child view breaks out to the error below.
        missingId: {
            LinearLayout llReceiveMsg;
            id = R.id.ll_receive_msg;
            // findChildViewById searches only below rootView, so an id placed on the root itself
            // would not be found.
            llReceiveMsg = ViewBindings.findChildViewById(rootView, id);
            if (llReceiveMsg == null) {
                break missingId;
            }

            LinearLayout llSendMsg;
            id = R.id.ll_send_msg;
            llSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (llSendMsg == null) {
                break missingId;
            }

            TextView receiveTimeView;
            id = R.id.receive_time_view;
            receiveTimeView = ViewBindings.findChildViewById(rootView, id);
            if (receiveTimeView == null) {
                break missingId;
            }
            TextView tvReceiveText;
            id = R.id.tv_receive_text;
            tvReceiveText = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveText == null) {
                break missingId;
            }

            TextView tvSendText;
            id = R.id.tv_send_text;
            tvSendText = ViewBindings.findChildViewById(rootView, id);
            if (tvSendText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new VideoCallMessageItemBinding((LinearLayout) rootView, llReceiveMsg, llSendMsg, receiveTimeView,
                    tvReceiveText, tvSendText);
        }
        // getResourceName throws Resources.NotFoundException if the id cannot be resolved.
        // Otherwise it returns the full name, ending in id/ll_receive_msg when that first lookup
        // fails.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
