/*
 * Keeps the online flags of a RecyclerView's items current by subscribing only the user IDs that
 * are on screen. The constructor unwraps a HeaderAttachAdapter to reach the inner adapter. It then
 * hooks lifecycle events that add or remove an OnlineStatusUpdater on the shared
 * OnlineStatusManager, and it asks again whenever scrolling stops or the owner resumes.
 * requestVisibleStatus maps visible positions to getItems() indices and subscribes their IDs.
 * Results come back through the updater, which reads this helper's public fields, so clearing them
 * on destroy silences it.
 */
package app.telvebex.android.worker.online;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.database.repository.IOnlineBean;

import java.util.ArrayList;
import java.util.List;

import app.adapter.HeaderAttachAdapter;

public final class AdapterOnLineHelper {
    /**
     * These fields are read directly by OnlineStatusUpdater on each callback. A null value means
     * the helper is detached.
     */
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public OnlineStatusCallback listener;

    /**
     * The adapter is read only here, so it must already be attached to the RecyclerView. A null
     * RecyclerView leaves every field but listener null and registers nothing.
     */
    public AdapterOnLineHelper(Lifecycle lifecycle, RecyclerView recyclerView) {
        this.listener = new OnlineStatusUpdater(this);
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getAdapter() instanceof HeaderAttachAdapter) {
            adapter = ((HeaderAttachAdapter) recyclerView.getAdapter()).getAdapter();
        } else {
            adapter = recyclerView.getAdapter();
        }
        this.recyclerView = recyclerView;

        // ON_CREATE, ON_START and ON_RESUME all add the same listener, and addListener ignores one
        // already present, so the list holds it once. ON_STOP removes it, so a stopped owner gets
        // no status callbacks.
        lifecycle.addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onCreate() {
                OnlineManagerHolder.manager.addListener(listener);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                // After this, the updater finds recyclerView null and returns, and
                // requestVisibleStatus does the same.
                lifecycle.removeObserver(this);
                listener = null;
                AdapterOnLineHelper.this.recyclerView = null;
                AdapterOnLineHelper.this.adapter = null;

            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                OnlineManagerHolder.manager.addListener(listener);

                // The listener was removed while stopped, so the rows now visible are queried
                // again to pick up changes that were missed.
                requestVisibleStatus();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onStart() {
                OnlineManagerHolder.manager.addListener(listener);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onStop() {
                OnlineManagerHolder.manager.removeListener(listener);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging and settling states are ignored, so a request goes out once per scroll,
                // for the rows where the list came to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 有效的滚动结束
                    requestVisibleStatus();
                }
            }
        });

    }

    public final void requestVisibleStatus() {
        if (recyclerView == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        if (adapter instanceof OnlineListSource && adapter.getItemCount() > 0) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            List<IOnlineBean> list = ((OnlineListSource) adapter).getItems();
            // Only LinearLayoutManager and its subclasses offer the first and last visible lookups
            // used below. Any other layout manager leaves status unrequested.
            if (manager != null && adapter.getItemCount() > 0 && list != null && list.size() > 0 && manager instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                int startPosition = layoutManager.findFirstVisibleItemPosition();
                int endPosition = layoutManager.findLastVisibleItemPosition();
                // Both lookups return NO_POSITION (-1) when nothing is laid out, and this check
                // rejects that case.
                if (startPosition >= 0 && endPosition >= 0) {
                    ArrayList<String> beans = new ArrayList<>();
                    RecyclerView.Adapter outer = recyclerView.getAdapter();
                    // Extra rows counted by the wrapping adapter shift positions. An outer count
                    // of 12 over an inner 10 gives an offset of 2, so screen row 2 becomes list
                    // index 0. With no wrapper, outer is the adapter itself and the offset is 0.
                    int offset = outer != null && outer != adapter ? outer.getItemCount() - adapter.getItemCount() : 0;
                    for (int i = startPosition; i <= endPosition; i++) {
                        // Positions are shifted past the header rows, and indices outside
                        // getItems() are skipped. For example, visible rows 3..7 with no headers
                        // and a 5-item list subscribe only indices 3 and 4.
                        int index = i - offset;
                        if (index < 0 || index >= list.size()) {
                            continue;
                        }
                        IOnlineBean bean = list.get(index);
                        String id = bean.getOnlineMbxUid();
                        // Items without an ID are left out. IDs are not deduplicated here.
                        if (!TextUtils.isEmpty(id)) {
                            beans.add(id);
                        }
                    }
                    if (!beans.isEmpty()) {
                        OnlineManagerHolder.manager.subscribeOnlineStatus(beans);
                    }
                }
            }
        }
    }
}
