// Stand-in for SmartRefreshLayout (obfuscated members): a pull down at the top refreshes, a pull up at the end loads more
// (D: load more on); t() ends a refresh or load and says whether more pages follow, and a load also ends once the list grows.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    public static final class Content {
        public final Boundary i = new Boundary();
    }

    public static final class Boundary {
        public boolean c = true;
    }

    public boolean R_2;
    public boolean T;
    // Load more is on unless a caller turns it off.
    public boolean D = true;
    public Content G0;
    public OnRefreshListener m0;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private MaterialHeader header;
    private BallPulseFooter footer;
    private float downY;
    private final int slop;
    // While loading, the list's adapter: a load ends once it holds more rows than when it began.
    private RecyclerView.Adapter<?> loadingAdapter;
    private int rowsBeforeLoad;
    private final RecyclerView.AdapterDataObserver appended = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (loadingAdapter != null && loadingAdapter.getItemCount() > rowsBeforeLoad) i();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int n = 0; n < getChildCount(); n++) {
            View v = getChildAt(n);
            if (v instanceof MaterialHeader) {
                header = (MaterialHeader) v;
                ((LayoutParams) v.getLayoutParams()).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            } else if (v instanceof BallPulseFooter) {
                footer = (BallPulseFooter) v;
                ((LayoutParams) v.getLayoutParams()).gravity = Gravity.BOTTOM;
                v.setVisibility(GONE);
            }
        }
        G0 = new Content();
    }

    private static View scrollable(View v) {
        if (v instanceof ScrollingView) return v;
        if (v instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) v).getChildCount(); n++) {
                View found = scrollable(((ViewGroup) v).getChildAt(n));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = e.getY() - downY;
            View target = scrollable(this);
            boolean atTop = target == null || !target.canScrollVertically(-1);
            // The library moves the content and header with the finger and starts a refresh or
            // load on release past a threshold; here any move beyond the touch slop starts one at
            // once, down at the list's top or up at its end, with no drag shown, and the event
            // still reaches the children unchanged.
            if (dy > slop && atTop) {
                h();
            } else if (dy < -slop && (target == null || !target.canScrollVertically(1)) && (!atTop || G0 == null || G0.i.c)) {
                loadMore();
            }
        }
        return super.dispatchTouchEvent(e);
    }

    public boolean getEnableRefresh() {
        return enableRefresh;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void v(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void h() {
        if (!enableRefresh || refreshing || loading) return;
        refreshing = true;
        if (header != null) header.setVisibility(VISIBLE);
        if (m0 != null) m0.onRefresh(this);
    }

    private void loadMore() {
        if (!D || loading || refreshing || noMoreData || loadMoreListener == null) return;
        loading = true;
        View list = scrollable(this);
        if (list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null) {
            loadingAdapter = ((RecyclerView) list).getAdapter();
            rowsBeforeLoad = loadingAdapter.getItemCount();
            loadingAdapter.registerAdapterDataObserver(appended);
        }
        if (footer != null) {
            footer.setVisibility(VISIBLE);
            footer.onStartAnimator();
        }
        loadMoreListener.onLoadMore(this);
    }

    public void l() {
        refreshing = false;
        if (header != null) header.setVisibility(GONE);
    }

    public void i() {
        if (!loading) return;
        loading = false;
        if (loadingAdapter != null) loadingAdapter.unregisterAdapterDataObserver(appended);
        loadingAdapter = null;
        if (footer != null) {
            footer.onFinish(this, true);
            footer.setVisibility(GONE);
        }
    }

    public void k() {
        i();
        t(false);
    }

    // Ends a refresh or a load in progress; hasMore says whether a further page can be loaded.
    public void t(boolean hasMore) {
        l();
        i();
        noMoreData = !hasMore;
        if (footer != null) footer.setNoMoreData(noMoreData);
    }
}
