/*
 * Groups a RelativeLayout root with a divider, two title text views and a GiftsView so panel code
 * can update them without lookups. The constructor stores each reference once in a final field and
 * getRoot returns the RelativeLayout typed as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.telvebex.android.subassembly.gift.view.GiftsView;

public final class GiftsPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final GiftsView gifts;

  public GiftsPanelBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView titleFirst, @NonNull TextView titleSecond, @NonNull GiftsView gifts) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleFirst = titleFirst;
    this.titleSecond = titleSecond;
    this.gifts = gifts;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
