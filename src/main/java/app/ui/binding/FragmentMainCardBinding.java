/*
 * Inflates the fragment_main_card layout and keeps typed references to its FrameLayout root and
 * fifteen children. These include a RecyclerView, several ImageViews and TextViews, a TipsLayout
 * and plain Views. inflate checks each ID in declaration order, and the first missing one aborts
 * with an exception naming it. getRoot returns the root for display. Several IDs here, such as
 * iv_close and tips_view, are also looked up by other bindings in this package. Because each
 * lookup is limited to its own root view, the shared IDs do not collide.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telvebex.android.widget.view.TipsLayout;

import com.telvebex.android.R;

public final class FragmentMainCardBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final RecyclerView cardStackView;
    @NonNull public final ImageView ivClose;
    @NonNull public final ImageView ivFilterIcon;
    @NonNull public final ImageView ivHeartGuide;
    @NonNull public final ImageView ivReport;
    @NonNull public final ImageView ivSkipGuide;
    @NonNull public final LinearLayout llLanguageFilter;
    /**
     * Typed as plain View, so nothing beyond View methods is reachable without a cast.
     */
    @NonNull public final View lottieLoading;
    @NonNull public final TipsLayout tipsView;
    @NonNull public final TextView tvFilter;
    @NonNull public final TextView tvLoadingText;
    @NonNull public final TextView tvMe;
    @NonNull public final View viewFilter;
    @NonNull public final View viewGuide;
    @NonNull public final View viewPoint;

    /**
     * Sixteen parameters, several of the same type. A caller that builds this directly must keep
     * the order exactly, because swapping two ImageViews or TextViews compiles but binds the wrong
     * views.
     */
    public FragmentMainCardBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView cardStackView, @NonNull ImageView ivClose,
            @NonNull ImageView ivFilterIcon, @NonNull ImageView ivHeartGuide,
            @NonNull ImageView ivReport, @NonNull ImageView ivSkipGuide,
            @NonNull LinearLayout llLanguageFilter, @NonNull View lottieLoading,
            @NonNull TipsLayout tipsView, @NonNull TextView tvFilter,
            @NonNull TextView tvLoadingText, @NonNull TextView tvMe, @NonNull View viewFilter,
            @NonNull View viewGuide, @NonNull View viewPoint) {
        this.rootView = rootView;
        this.cardStackView = cardStackView;
        this.ivClose = ivClose;
        this.ivFilterIcon = ivFilterIcon;
        this.ivHeartGuide = ivHeartGuide;
        this.ivReport = ivReport;
        this.ivSkipGuide = ivSkipGuide;
        this.llLanguageFilter = llLanguageFilter;
        this.lottieLoading = lottieLoading;
        this.tipsView = tipsView;
        this.tvFilter = tvFilter;
        this.tvLoadingText = tvLoadingText;
        this.tvMe = tvMe;
        this.viewFilter = viewFilter;
        this.viewGuide = viewGuide;
        this.viewPoint = viewPoint;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; it is not attached here.
        View rootView = inflater.inflate(R.layout.fragment_main_card, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null, or this
            // throws NullPointerException.
            parent.addView(rootView);
        }
        int id;
        // Fifteen lookups share one exit. A break leaves the block with id set to the failing ID,
        // so the exception below reports exactly the first view that is absent.
        missingId: {
            id = R.id.card_stack_view;
            RecyclerView cardStackView = ViewBindings.findChildViewById(rootView, id);
            if (cardStackView == null) {
                break missingId;
            }
            // R.id.iv_close is the same int that other bindings use. This lookup is confined to
            // rootView, so it finds only the view inside this layout.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_filter_icon;
            ImageView ivFilterIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterIcon == null) {
                break missingId;
            }
            id = R.id.iv_heart_guide;
            ImageView ivHeartGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivHeartGuide == null) {
                break missingId;
            }
            id = R.id.iv_report;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }
            id = R.id.iv_skip_guide;
            ImageView ivSkipGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivSkipGuide == null) {
                break missingId;
            }
            id = R.id.ll_language_filter;
            LinearLayout llLanguageFilter = ViewBindings.findChildViewById(rootView, id);
            if (llLanguageFilter == null) {
                break missingId;
            }
            id = R.id.lottie_loading;
            View lottieLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoading == null) {
                break missingId;
            }
            id = R.id.tips_view;
            // A view with this ID that is not a TipsLayout throws ClassCastException at this
            // assignment, not a null break.
            TipsLayout tipsView = ViewBindings.findChildViewById(rootView, id);
            if (tipsView == null) {
                break missingId;
            }
            id = R.id.tv_filter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }
            id = R.id.tv_loading_text;
            TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingText == null) {
                break missingId;
            }
            id = R.id.tv_me;
            TextView tvMe = ViewBindings.findChildViewById(rootView, id);
            if (tvMe == null) {
                break missingId;
            }
            id = R.id.view_filter;
            View viewFilter = ViewBindings.findChildViewById(rootView, id);
            if (viewFilter == null) {
                break missingId;
            }
            id = R.id.view_guide;
            View viewGuide = ViewBindings.findChildViewById(rootView, id);
            if (viewGuide == null) {
                break missingId;
            }
            id = R.id.view_point;
            View viewPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }
            // The cast requires a FrameLayout root. The argument list mirrors the constructor
            // order, including same-typed neighbours such as tvFilter, tvLoadingText and tvMe.
            return new FragmentMainCardBinding((FrameLayout) rootView, cardStackView, ivClose,
                    ivFilterIcon, ivHeartGuide, ivReport, ivSkipGuide, llLanguageFilter,
                    lottieLoading, tipsView, tvFilter, tvLoadingText, tvMe, viewFilter, viewGuide,
                    viewPoint);
        }
        // For example, if view_point alone is missing, all earlier checks pass and the message
        // ends in ":id/view_point".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
