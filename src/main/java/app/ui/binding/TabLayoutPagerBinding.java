/*
 * Groups a FrameLayout root with a LinearLayout, a Material TabLayout, two text views and a
 * ViewPager2. The constructor stores the six references in final fields and getRoot returns the
 * frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutPagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout row;

  /**
   * Linking tabs to pager is left to the caller; with Material's TabLayoutMediator, pager needs
   * its adapter before attach is called, or attach throws.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ViewPager2 pager;

  public TabLayoutPagerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout row,
      @NonNull TabLayout tabs, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.row = row;
    this.tabs = tabs;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
