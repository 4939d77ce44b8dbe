/*
 * Inflates a layout holding a ViewPager2, a RecyclerView, two icons and an included bottom block,
 * and keeps them in public fields. inflate looks up each required id in turn and wraps the bottom
 * include in ContentListBinding. It throws a NullPointerException naming the first id that is not
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvebex.android.R;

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

    /**
     * Inflates with a null parent, so the root receives no layout params from its XML, and the
     * caller that attaches the view must provide them.
     */
    @NonNull
    public static PagerWithRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_profile_album_galley, null, false);
        // id is updated before every lookup. Each break skips to the code after the block, where
        // id still names the view that was not found.
        int id;
        missingId: {
            // iv_close is stored as leftIcon and iv_report as rightIcon, so the field names do not
            // repeat the ids.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_report;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }
            id = R.id.layout_bottom;
            View layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }
            // The bottom include is bound before the remaining lookups run, so any exception from
            // that bind surfaces before rv_pic_small and vp_pic are checked.
            ContentListBinding contentBlock = ContentListBinding.bind(layoutBottom);
            id = R.id.rv_pic_small;
            RecyclerView rvPicSmall = ViewBindings.findChildViewById(rootView, id);
            if (rvPicSmall == null) {
                break missingId;
            }
            id = R.id.vp_pic;
            ViewPager2 vpPic = ViewBindings.findChildViewById(rootView, id);
            if (vpPic == null) {
                break missingId;
            }
            // The cast requires the layout root to be a FrameLayout. Otherwise ClassCastException
            // is thrown after every lookup has already succeeded.
            return new PagerWithRecyclerBinding((FrameLayout) rootView, ivClose, ivReport,
                    contentBlock, rvPicSmall, vpPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
