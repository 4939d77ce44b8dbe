/*
 * Builds the in-room chat binding when its ViewStub inflates, then hands it to the owning
 * DiscoverPanel through setInRoomState. onInflate looks up each required child of the inflated
 * layout in a fixed order, and each lookup sits inside the null check of the one before it, so the
 * first missing child ends the chain. Before each lookup the id variable is set to the id about to
 * be searched. When the chain falls through, the exception therefore names exactly the child that
 * was absent. The panel gets a binding only when every lookup succeeds.
 */
package app.match.discovery;

import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

import app.ui.binding.ChatRoomBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflate listener tied to one DiscoverPanel, fixed at construction; each successful inflate
 * delivers its binding to that same panel.
 */
public final class ChatRoomStubListener implements ViewStub.OnInflateListener {
    /**
     * Receiver of setInRoomState; it is null-checked on every inflate, so a listener built with
     * null fails only when the stub inflates.
     */
    public final DiscoverPanel owner;

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        DiscoverPanel matchingFragment = this.owner;
        // Throws before any child lookup if the owner is null.
        Intrinsics.checkNotNullParameter(matchingFragment, "this$0");
        // Tracks which child is being looked up, for the error message
        int id = R.id.cb_mute;
        // findChildViewById searches the children of the inflated view and returns null when none
        // carries the id, which is what each nested check tests.
        CheckBox mute = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_mute);
        if (mute != null) {
            id = R.id.iv_camera_change;
            ImageFilterView cameraChange = (ImageFilterView) ViewBindings.findChildViewById(view, R.id.iv_camera_change);
            if (cameraChange != null) {
                id = R.id.iv_report;
                ImageView report = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_report);
                if (report != null) {
                    id = R.id.iv_talent_mini_avatar;
                    ImageFilterView miniAvatar = (ImageFilterView) ViewBindings.findChildViewById(view,
                            R.id.iv_talent_mini_avatar);
                    if (miniAvatar != null) {
                        id = R.id.ll_matching_countdown_add;
                        // This child only has to exist: it is checked but not handed to
                        // ChatRoomBinding, yet a layout without it still fails here.
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.ll_matching_countdown_add) != null) {
                            id = R.id.ll_matching_countdown_time;
                            TextView countdownTime = (TextView) ViewBindings.findChildViewById(view,
                                    R.id.ll_matching_countdown_time);
                            if (countdownTime != null) {
                                id = R.id.ll_matching_countdown_tips;
                                LinearLayout countdownTips = (LinearLayout) ViewBindings.findChildViewById(view,
                                        R.id.ll_matching_countdown_tips);
                                if (countdownTips != null) {
                                    id = R.id.other;
                                    // Like the countdown-add view, this ConstraintLayout is
                                    // required but not kept in the binding.
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.other) != null) {
                                        // The inflated root itself must be a FrameLayout; any
                                        // other root type throws ClassCastException here, before
                                        // the message-list lookup, instead of the missing-view
                                        // error.
                                        FrameLayout root = (FrameLayout) view;
                                        id = R.id.rv_chat_messages;
                                        RecyclerView chatMessages = (RecyclerView) ViewBindings.findChildViewById(view,
                                                R.id.rv_chat_messages);
                                        if (chatMessages != null) {
                                            id = R.id.send_layout;
                                            LinearLayout sendLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                    R.id.send_layout);
                                            if (sendLayout != null) {
                                                id = R.id.send_message;
                                                EditText sendMessage = (EditText) ViewBindings.findChildViewById(view,
                                                        R.id.send_message);
                                                if (sendMessage != null) {
                                                    id = R.id.send_view;
                                                    ImageFilterButton sendView = (ImageFilterButton) ViewBindings.findChildViewById(view,
                                                            R.id.send_view);
                                                    if (sendView != null) {
                                                        id = R.id.start_send_view;
                                                        AppCompatTextView startSendView = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                R.id.start_send_view);
                                                        if (startSendView != null) {
                                                            id = R.id.tv_country;
                                                            TextView country = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.tv_country);
                                                            if (country != null) {
                                                                id = R.id.tv_name_and_age;
                                                                TextView nameAndAge = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tv_name_and_age);
                                                                if (nameAndAge != null) {
                                                                    id = R.id.tv_room_exit;
                                                                    TextView roomExit = (TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.tv_room_exit);
                                                                    if (roomExit != null) {
                                                                        id = R.id.video_full;
                                                                        FrameLayout videoFull = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                                R.id.video_full);
                                                                        if (videoFull != null) {
                                                                            id = R.id.view_clear;
                                                                            // Looked up as a plain View, so a view of any type
                                                                            // with this id passes the check.
                                                                            View clearView = ViewBindings.findChildViewById(view,
                                                                                    R.id.view_clear);
                                                                            if (clearView != null) {
                                                                                id = R.id.view_mask;
                                                                                TextView mask = (TextView) ViewBindings.findChildViewById(view,
                                                                                        R.id.view_mask);
                                                                                if (mask != null) {
                                                                                    // Arguments must follow the ChatRoomBinding
                                                                                    // constructor order: the root, then seventeen found
                                                                                    // children in lookup order, leaving out the two
                                                                                    // presence-only views. Swapping two views of the
                                                                                    // same type, such as the TextViews, would still
                                                                                    // compile but wire the wrong widgets.
                                                                                    matchingFragment.setInRoomState(new ChatRoomBinding(root, mute,
                                                                                            cameraChange, report, miniAvatar, countdownTime,
                                                                                            countdownTips, chatMessages, sendLayout, sendMessage,
                                                                                            sendView, startSendView, country, nameAndAge,
                                                                                            roomExit, videoFull, clearView, mask));
                                                                                    // Returning here skips the throw below; this is the
                                                                                    // only way out of onInflate without an exception.
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id then holds that lookup's id.
        // Example: if rv_chat_messages is missing, every earlier check passed and id was last set
        // to R.id.rv_chat_messages. getResourceName then gives its full package:type/entry name
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        // The exception leaves the inflate callback, so a layout missing any required child fails
        // at inflation rather than quietly never calling setInRoomState.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only stores the panel; the null check waits until onInflate.
     */
    public ChatRoomStubListener(DiscoverPanel matchingFragment) {
        this.owner = matchingFragment;
    }
}
