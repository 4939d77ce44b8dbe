/*
 * Inflates view_gifts into this vertical layout, binds its indicator and pager, and gives the
 * pager a SingleTypeRecyclerAdpater whose pages are lists of gifts shown by GiftPageItem. setData
 * passes pages to the adapter and sizes the indicator. A page-change callback keeps the
 * indicator's selected dot on the current page. init runs from the constructor and must come after
 * the inflate call, since it looks up the inflated children.
 */
package app.telvebex.android.subassembly.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.gift.view.GiftItemCallback;
import app.gift.view.GiftPageItem;
import app.telvebex.android.subassembly.gift.adapter.BaseTypeRecyclerAdpater;
import app.telvebex.android.subassembly.gift.adapter.SingleTypeRecyclerAdpater;
import app.ui.binding.GiftIndicatorPagerBinding;

import com.database.repository.model.request.Gift;
import com.telvebex.android.R;

import java.util.List;

public class GiftsView extends LinearLayout {

    public SingleTypeRecyclerAdpater<List<Gift>> adapter;

    public GiftsView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);
        inflate(context, R.layout.view_gifts, this);
        this.init();
    }

    public GiftIndicatorPagerBinding binding;
    /**
     * missingId always holds the id being looked up, so the exception names the first absent view;
     * for example, with the indicator present and the pager absent, the message names
     * gifts_viewpager.
     */
    private void init() {
        int missingId = R.id.gifts_indicator_view;
        final GiftLineIndicatorView indicatorView = ViewBindings.findChildViewById(this, R.id.gifts_indicator_view);
        if (indicatorView != null) {
            missingId = R.id.gifts_viewpager;
            final ViewPager2 viewPager = ViewBindings.findChildViewById(this, R.id.gifts_viewpager);
            if (viewPager != null) {
                this.binding = new GiftIndicatorPagerBinding(this, indicatorView, viewPager);
                //關閉ViewPager2內部RecyclerView的過度滾動效果
                final View viewInnerRecyclerView = this.binding.viewPager.getChildAt(0);
                if (viewInnerRecyclerView instanceof RecyclerView) {
                    final RecyclerView recyclerView = (RecyclerView) viewInnerRecyclerView;
                    recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                }
                this.binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                this.adapter = new SingleTypeRecyclerAdpater<List<Gift>>(this.getContext(), GiftPageItem.class);
                this.adapter.setItemMatchParent(true);
                this.adapter.setAdditionalData(new GiftItemCallback(this));
                this.binding.viewPager.setAdapter(adapter);
                this.binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(final int position) {
                        binding.indicatorView.setCurrentPosition(position);
                    }
                });
                // Returning here is the only way out of init without an exception.
                return;
            }
        }
        final String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows nothing for a null or empty list, or when there is no adapter; INVISIBLE keeps the
     * layout space, unlike GONE.
     */
    public void setData(final List<List<Gift>> list) {
        if (this.adapter == null || list == null || list.isEmpty()) {
            this.setVisibility(View.INVISIBLE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        this.adapter.addData(list);
        // The indicator gets one dot per page held by the adapter, starting from the pager's
        // current item.
        binding.indicatorView.initIndicator(this.adapter.getItemCount(), binding.viewPager.getCurrentItem());
    }

    public AdapterView.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(final AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
