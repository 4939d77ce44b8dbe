/*
 * Holds a root of plain View type together with a GiftLineIndicatorView and a ViewPager2. Because
 * the root is typed only as View, any kind of layout root can be passed in. The caller builds the
 * binding through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.telvebex.android.subassembly.gift.view.GiftLineIndicatorView;

public final class GiftIndicatorPagerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final GiftLineIndicatorView indicatorView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The constructor does not link the indicator to the pager; any coupling between them has to
     * be set up elsewhere.
     */
    public GiftIndicatorPagerBinding(@NonNull View rootView,
                                      @NonNull GiftLineIndicatorView indicatorView,
                                      @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
