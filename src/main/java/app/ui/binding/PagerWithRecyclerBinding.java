package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a FrameLayout root holding a ViewPager2, a RecyclerView, a nested ContentListBinding and
 * two icon views. The caller supplies them all.
 */
public final class PagerWithRecyclerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ContentListBinding contentBlock;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * leftIcon and rightIcon share the ImageView type, so their order must match the parameter
     * list; a swap still compiles.
     */
    public PagerWithRecyclerBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon, @NonNull ContentListBinding contentBlock,
            @NonNull RecyclerView recyclerView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.contentBlock = contentBlock;
        this.leftIcon = leftIcon;
        this.recyclerView = recyclerView;
        this.rightIcon = rightIcon;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
