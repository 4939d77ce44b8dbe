/*
 * Holds a LinearLayout root with two frames, a FlyTabLayout, a ViewPager2, a title and a divider
 * so screen code can set up tabs and pages through fields. The constructor stores the seven
 * references in final fields without any lookup, and getRoot returns the LinearLayout typed as
 * View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.telvebex.android.widget.view.tab.FlyTabLayout;

public final class TabPagerBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final FlyTabLayout tabs;

  /**
   * ViewPager2 shows nothing until an adapter is set on it, which this class does not do.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  public TabPagerBinding2(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond, @NonNull FlyTabLayout tabs,
      @NonNull ViewPager2 pager, @NonNull TextView title, @NonNull View divider) {
    this.rootView = rootView;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.tabs = tabs;
    this.pager = pager;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
