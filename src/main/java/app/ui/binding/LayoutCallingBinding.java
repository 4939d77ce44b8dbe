/*
 * Binds a calling-screen layout rooted in a FrameLayout, resolving all its fields by id as soon as
 * it is created. bind is the only way in: it casts the given root and runs the private
 * constructor. That constructor fills every field through VideoCallBinding.find, passing either
 * the root or, for the send button, the layout_input frame. The nested InputBinding wraps that
 * frame and its button, so the chat input's button is reached as layoutInput.sendButton rather
 * than through a field here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.telvebex.android.subassembly.gift.view.GiftDisplayView;
import app.telvebex.android.widget.TimerView;
import com.telvebex.android.R;

public final class LayoutCallingBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final ImageView avatarView;
    @NonNull public final TextView tvNameAge;
    @NonNull public final TextView tvCountry;
    @NonNull public final TimerView timerView;
    /**
     * Typed as CompoundButton, so it carries a checked state that can be read and set like a
     * toggle.
     */
    @NonNull public final CompoundButton voiceControl;
    @NonNull public final View ivReport;
    @NonNull public final ImageView askGiftView;
    @NonNull public final TextView tvGiftPrice;
    @NonNull public final TextView tvSendGift;
    @NonNull public final GiftDisplayView giftDisplayView;
    @NonNull public final View balanceTipsLayout;
    @NonNull public final TextView tvBalanceTips;
    @NonNull public final TextView tvRecharge;
    @NonNull public final View ivCloseTips;
    @NonNull public final View chatContainer;
    @NonNull public final RecyclerView rvChat;
    @NonNull public final RecyclerView rvQuickMsg;
    @NonNull public final EditText etInput;
    @NonNull public final InputBinding layoutInput;
    @NonNull public final View ivChat;
    @NonNull public final View ivGift;

    /**
     * Private, so bind is the only route in. Lookups run in field declaration order, and each find
     * call receives the id of the view that field should hold.
     */
    private LayoutCallingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        avatarView = VideoCallBinding.find(rootView, R.id.avatar_view);
        tvNameAge = VideoCallBinding.find(rootView, R.id.tv_name_age);
        tvCountry = VideoCallBinding.find(rootView, R.id.tv_country);
        timerView = VideoCallBinding.find(rootView, R.id.timer_view);
        voiceControl = VideoCallBinding.find(rootView, R.id.voice_control);
        ivReport = VideoCallBinding.find(rootView, R.id.iv_report);
        askGiftView = VideoCallBinding.find(rootView, R.id.ask_gift_view);
        tvGiftPrice = VideoCallBinding.find(rootView, R.id.tv_gift_price);
        tvSendGift = VideoCallBinding.find(rootView, R.id.tv_send_gift);
        giftDisplayView = VideoCallBinding.find(rootView, R.id.gift_display_view);
        balanceTipsLayout = VideoCallBinding.find(rootView, R.id.balance_tips_layout);
        tvBalanceTips = VideoCallBinding.find(rootView, R.id.tv_balance_tips);
        tvRecharge = VideoCallBinding.find(rootView, R.id.tv_recharge);
        ivCloseTips = VideoCallBinding.find(rootView, R.id.iv_close_tips);
        chatContainer = VideoCallBinding.find(rootView, R.id.chat_container);
        rvChat = VideoCallBinding.find(rootView, R.id.rv_chat);
        rvQuickMsg = VideoCallBinding.find(rootView, R.id.rv_quick_msg);
        etInput = VideoCallBinding.find(rootView, R.id.et_input);
        // The input frame must be resolved before the send button because that frame, not
        // rootView, is what the send button lookup is given. Moving these two lines apart in the
        // wrong order would leave input unset.
        FrameLayout input = VideoCallBinding.find(rootView, R.id.layout_input);
        layoutInput = new InputBinding(input, VideoCallBinding.find(input, R.id.send_button));
        ivChat = VideoCallBinding.find(rootView, R.id.iv_chat);
        ivGift = VideoCallBinding.find(rootView, R.id.iv_gift);
    }

    @NonNull
    public static LayoutCallingBinding bind(@NonNull View rootView) {
        return new LayoutCallingBinding((FrameLayout) rootView);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
