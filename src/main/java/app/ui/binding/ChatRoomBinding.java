/*
 * Groups eighteen view references for a chat room screen: a root FrameLayout plus seventeen
 * children. The children cover toggles and buttons, a message list, message input and send
 * controls, profile text and video containers. The class has no lookup method of its own, so
 * whatever creates it must supply every view. The constructor only stores them, and getRoot
 * returns the FrameLayout passed first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ChatRoomBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final CheckBox muteToggle;
    @NonNull public final ImageFilterView cameraChangeButton;
    @NonNull public final ImageView reportButton;
    @NonNull public final ImageFilterView talentAvatar;
    @NonNull public final TextView countdownTime;
    @NonNull public final LinearLayout matchingTipsView;
    @NonNull public final RecyclerView chatMessages;
    @NonNull public final LinearLayout inputContainer;
    @NonNull public final EditText messageInput;
    @NonNull public final ImageFilterButton sendButton;
    @NonNull public final AppCompatTextView startSendButton;
    @NonNull public final TextView countryText;
    @NonNull public final TextView nameAgeText;
    @NonNull public final TextView roomExitText;
    /**
     * A container separate from rootView; getRoot never returns it.
     */
    @NonNull public final FrameLayout videoFullContainer;
    /**
     * Typed only as View, so callers get no widget-specific methods through this field.
     */
    @NonNull public final View clearView;
    @NonNull public final TextView maskView;

    /**
     * Parameter names differ from the fields they fill, so values match by position: for example
     * miniAvatar goes into talentAvatar, countdownTips into matchingTipsView, sendLayout into
     * inputContainer, and sendMessage into messageInput. Several parameters share a type, such as
     * the five TextViews and the two ImageFilterViews. Reordering them without updating every
     * caller would compile but store views in the wrong fields.
     */
    public ChatRoomBinding(@NonNull FrameLayout rootView, @NonNull CheckBox mute,
            @NonNull ImageFilterView cameraChange, @NonNull ImageView report,
            @NonNull ImageFilterView miniAvatar, @NonNull TextView countdownTime,
            @NonNull LinearLayout countdownTips, @NonNull RecyclerView chatMessages,
            @NonNull LinearLayout sendLayout, @NonNull EditText sendMessage,
            @NonNull ImageFilterButton sendView, @NonNull AppCompatTextView startSendView,
            @NonNull TextView country, @NonNull TextView nameAndAge, @NonNull TextView roomExit,
            @NonNull FrameLayout videoFull, @NonNull View clearView, @NonNull TextView mask) {
        this.rootView = rootView;
        this.muteToggle = mute;
        this.cameraChangeButton = cameraChange;
        this.reportButton = report;
        this.talentAvatar = miniAvatar;
        this.countdownTime = countdownTime;
        this.matchingTipsView = countdownTips;
        this.chatMessages = chatMessages;
        this.inputContainer = sendLayout;
        this.messageInput = sendMessage;
        this.sendButton = sendView;
        this.startSendButton = startSendView;
        this.countryText = country;
        this.nameAgeText = nameAndAge;
        this.roomExitText = roomExit;
        this.videoFullContainer = videoFull;
        this.clearView = clearView;
        this.maskView = mask;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the FrameLayout passed in as rootView; this binding neither creates that view
        // nor attaches it.
        return rootView;
    }
}
