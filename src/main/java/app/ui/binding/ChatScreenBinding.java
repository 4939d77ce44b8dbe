package app.ui.binding;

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

/**
 * Holds the chat screen's twenty child views plus the ConstraintLayout root, all non-null and
 * fixed after construction, so callers reach them without repeated lookups.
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
  public final FrameLayout frameThird;

  @NonNull
  public final ImageFilterView imageFirst;

  @NonNull
  public final ImageFilterView imageSecond;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageFilterButton filterButton;

  @NonNull
  public final AppCompatTextView appText;

  @NonNull
  public final TextView text;

  @NonNull
  public final GiftDisplayView giftDisplay;

  /**
   * Holds the ViewStub itself. After inflate() the stub leaves the hierarchy, so this reference no
   * longer points to a shown view.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Many arguments share a type: three FrameLayouts, two ImageButtons, two ImageFilterViews and
   * two TextView kinds. A misordered call still compiles but binds the wrong views, so keep this
   * exact order.
   */
  public ChatScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonFirst,
      @NonNull ImageButton buttonSecond, @NonNull ChatMediaLayout chatMedia,
      @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull FrameLayout frameThird, @NonNull ImageFilterView imageFirst,
      @NonNull ImageFilterView imageSecond, @NonNull LottieAnimationView lottieView,
      @NonNull MaterialHeader header, @NonNull View divider, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull LinearLayout linear, @NonNull EditText input,
      @NonNull ImageFilterButton filterButton, @NonNull AppCompatTextView appText,
      @NonNull TextView text, @NonNull GiftDisplayView giftDisplay, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.chatMedia = chatMedia;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.frameThird = frameThird;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.lottieView = lottieView;
    this.header = header;
    this.divider = divider;
    this.recycler = recycler;
    this.refresh = refresh;
    this.linear = linear;
    this.input = input;
    this.filterButton = filterButton;
    this.appText = appText;
    this.text = text;
    this.giftDisplay = giftDisplay;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
