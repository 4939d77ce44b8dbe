/*
 * Inflates the fragment_main_message layout and keeps its LinearLayout root, an ImageView, a
 * TabLayout and a ViewPager2. The pager is exposed under two field names that point at the same
 * object. The inflate method checks the three child IDs in order and throws an exception naming
 * the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.telvebex.android.R;

public final class FragmentMainMessageBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView ivHistory;
    @NonNull public final TabLayout kindTabLayout;
    @NonNull public final ViewPager2 vpFragmentContainer;
    // Same view as vpFragmentContainer.
    @NonNull public final ViewPager2 viewPager;

    /**
     * Four parameters fill five fields, since viewPager takes the same reference as
     * vpFragmentContainer.
     */
    public FragmentMainMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHistory,
            @NonNull TabLayout kindTabLayout, @NonNull ViewPager2 vpFragmentContainer) {
        this.rootView = rootView;
        this.ivHistory = ivHistory;
        this.kindTabLayout = kindTabLayout;
        this.vpFragmentContainer = vpFragmentContainer;
        // Both pager fields hold one object, so an adapter set through either field is what the
        // other one shows.
        this.viewPager = vpFragmentContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for LayoutParams only, and the root is not attached by this call.
        View rootView = inflater.inflate(R.layout.fragment_main_message, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, addView throws NullPointerException.
            parent.addView(rootView);
        }
        int id;
        // Checks iv_history, then kind_tab_layout, then vp_fragment_container; a break leaves id
        // on the first one that is missing.
        missingId: {
            id = R.id.iv_history;
            ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivHistory == null) {
                break missingId;
            }
            id = R.id.kind_tab_layout;
            TabLayout kindTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (kindTabLayout == null) {
                break missingId;
            }
            id = R.id.vp_fragment_container;
            ViewPager2 vpFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (vpFragmentContainer == null) {
                break missingId;
            }
            // Casts the root to LinearLayout, which throws ClassCastException if the layout's top
            // element is another type.
            return new FragmentMainMessageBinding((LinearLayout) rootView, ivHistory, kindTabLayout,
                    vpFragmentContainer);
        }
        // Turns the failed ID into its resource name, for example a message ending in
        // ":id/kind_tab_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
