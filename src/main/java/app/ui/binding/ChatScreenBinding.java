/*
 * Inflates a chat screen layout and keeps typed references to its twenty child views next to the
 * ConstraintLayout root. inflate builds the whole tree with no parent, resolves each child id once
 * and passes the results to the constructor in parameter order; screen code then reads the public
 * final fields and attaches getRoot wherever the screen is shown. The fields mix platform widgets
 * with library views: a SmartRefreshLayout with a MaterialHeader, a Lottie animation view,
 * ConstraintLayout image filter views and a ViewStub.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.telvebex.android.subassembly.gift.view.GiftDisplayView;
import app.telvebex.android.ui.mian.chat.ChatMediaLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvebex.android.R;

/**
 * Field order matches the constructor's parameter order, which the argument list in inflate
 * follows position by position.
 */
public final class ChatScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonFirst;

  @NonNull
  public final ImageButton buttonSecond;

  @NonNull
  public final ChatMediaLayout chatMedia;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final FrameLayout flChatNow;

  @NonNull
  public final ImageFilterView imageFirst;

  @NonNull
  public final ImageFilterView imageSecond;

  /**
   * LottieAnimationView plays animations described by Lottie JSON files.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * MaterialHeader is the circular refresh indicator from the SmartRefresh library.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final View toggleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout is a pull-to-refresh container from the same library as header.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageFilterButton filterButton;

  @NonNull
  public final AppCompatTextView appText;

  @NonNull
  public final TextView text;

  @NonNull
  public final GiftDisplayView giftView;

  /**
   * Once inflate() is called on a ViewStub it removes itself from the hierarchy and is replaced by
   * the inflated layout, so this field then points at a detached stub; use the view that inflate()
   * returns instead.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Takes twenty-one views and only stores them; passing them in another order would put views in
   * the wrong fields, or fail with a cast error where types differ.
   */
  public ChatScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonFirst,
      @NonNull ImageButton buttonSecond, @NonNull ChatMediaLayout chatMedia,
      @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull FrameLayout flChatNow, @NonNull ImageFilterView imageFirst,
      @NonNull ImageFilterView imageSecond, @NonNull LottieAnimationView lottieView,
      @NonNull MaterialHeader header, @NonNull View toggleView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout sendLayout, @NonNull EditText input,
      @NonNull ImageFilterButton filterButton, @NonNull AppCompatTextView appText,
      @NonNull TextView text, @NonNull GiftDisplayView giftView, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.chatMedia = chatMedia;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.flChatNow = flChatNow;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.lottieView = lottieView;
    this.header = header;
    this.toggleView = toggleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sendLayout = sendLayout;
    this.input = input;
    this.filterButton = filterButton;
    this.appText = appText;
    this.text = text;
    this.giftView = giftView;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root is not attached anywhere; the caller must add or set it as
   * content itself.
   */
  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater creates no LayoutParams for the root, so its XML
    // layout_width and layout_height take effect only once it is added to a container that
    // supplies params.
    View v = inflater.inflate(R.layout.activity_message, null, false);
    // findViewById is generic, so each result is cast to the constructor parameter type in its
    // position; an id whose view has a different class fails here with ClassCastException, and the
    // cast of v requires the layout's top element to be a ConstraintLayout.
    return new ChatScreenBinding((ConstraintLayout) v, v.findViewById(R.id.button_first),
        v.findViewById(R.id.button_second),
        v.findViewById(R.id.chat_media),
        v.findViewById(R.id.frame_first),
        v.findViewById(R.id.frame_second),
        v.findViewById(R.id.fl_chat_now),
        v.findViewById(R.id.image_first),
        v.findViewById(R.id.image_second),
        v.findViewById(R.id.lottie_view),
        v.findViewById(R.id.header),
        v.findViewById(R.id.toggle_view),
        v.findViewById(R.id.recycler_view),
        v.findViewById(R.id.refresh_layout),
        v.findViewById(R.id.send_layout),
        v.findViewById(R.id.input),
        v.findViewById(R.id.filter_button),
        v.findViewById(R.id.app_text),
        v.findViewById(R.id.text),
        v.findViewById(R.id.gift_view),
        v.findViewById(R.id.view_stub));
  }
}
