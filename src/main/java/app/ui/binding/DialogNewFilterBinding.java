/*
 * Binds the new filter dialog: a content LinearLayout, a TabLayout, two TextViews and a ViewPager2
 * under a LinearLayout root. inflate resolves five ids in order and throws a NullPointerException
 * naming the first one not found. The constructor takes five children but fills seven view fields,
 * because tabLayout and viewPager receive the same arguments as tabLayoutOption and
 * viewPagerOption.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.telvebex.android.R;

public final class DialogNewFilterBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final LinearLayout llContent;
    @NonNull public final TabLayout tabLayoutOption;
    // Same view as tabLayoutOption.
    @NonNull public final TabLayout tabLayout;
    @NonNull public final TextView tvFilterCancel;
    @NonNull public final TextView tvFilterConfirm;
    @NonNull public final ViewPager2 viewPagerOption;
    // Same view as viewPagerOption.
    @NonNull public final ViewPager2 viewPager;

    /**
     * Only one TabLayout and one ViewPager2 are accepted, so callers cannot pass distinct views
     * for the alias fields.
     */
    public DialogNewFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
            @NonNull TabLayout tabLayoutOption, @NonNull TextView tvFilterCancel,
            @NonNull TextView tvFilterConfirm, @NonNull ViewPager2 viewPagerOption) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tabLayoutOption = tabLayoutOption;
        // Both fields are final and set from one argument, so they can never refer to different
        // objects later.
        this.tabLayout = tabLayoutOption;
        this.tvFilterCancel = tvFilterCancel;
        this.tvFilterConfirm = tvFilterConfirm;
        this.viewPagerOption = viewPagerOption;
        this.viewPager = viewPagerOption;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent; the caller attaches getRoot.
        View rootView = inflater.inflate(R.layout.dialog_new_filter, null, false);
        int id;
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }
            // Only tab_layout_option and view_pager_option are searched; the alias fields need no
            // ids of their own.
            id = R.id.tab_layout_option;
            TabLayout tabLayoutOption = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutOption == null) {
                break missingId;
            }
            id = R.id.tv_filter_cancel;
            TextView tvFilterCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterCancel == null) {
                break missingId;
            }
            id = R.id.tv_filter_confirm;
            TextView tvFilterConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterConfirm == null) {
                break missingId;
            }
            id = R.id.view_pager_option;
            ViewPager2 viewPagerOption = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerOption == null) {
                break missingId;
            }
            // Returned only after all five lookups succeed; a TabLayout or ViewPager2 declared as
            // a different class would already have failed with ClassCastException at its
            // assignment.
            return new DialogNewFilterBinding((LinearLayout) rootView, llContent, tabLayoutOption,
                    tvFilterCancel, tvFilterConfirm, viewPagerOption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
