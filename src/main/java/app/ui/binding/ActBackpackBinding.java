/*
 * Gives typed access to a layout whose root LinearLayout holds an ad banner frame, a title bar,
 * tabs, a bottom tip text and a ViewPager2. The title bar is held as a nested
 * CommonTitleBarBinding rather than a raw view, so its own children are reached through llTitle.
 * The constructor only stores what it is given, and getRoot returns the LinearLayout.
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

public final class ActBackpackBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final FrameLayout flAdsBanner;
    @NonNull public final CommonTitleBarBinding llTitle;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final TextView tvBottomTips;
    @NonNull public final ViewPager2 viewpager;

    public ActBackpackBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAdsBanner,
            @NonNull CommonTitleBarBinding llTitle, @NonNull TabLayout tabLayout,
            @NonNull TextView tvBottomTips, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.flAdsBanner = flAdsBanner;
        this.llTitle = llTitle;
        this.tabLayout = tabLayout;
        this.tvBottomTips = tvBottomTips;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
