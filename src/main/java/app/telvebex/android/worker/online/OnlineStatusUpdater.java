/*
 * Applies a status batch to the items of the helper's adapter and redraws once if any flag
 * flipped. It reads the helper's fields on every call, so it stops acting once the helper clears
 * them on destroy.
 */
package app.telvebex.android.worker.online;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.database.repository.IOnlineBean;

import java.util.HashMap;
import java.util.List;

public final class OnlineStatusUpdater implements OnlineStatusCallback {
    public final AdapterOnLineHelper helper;

    public OnlineStatusUpdater(AdapterOnLineHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onStatusChanged(HashMap<String, Boolean> status) {
        RecyclerView recyclerView = helper.recyclerView;
        if (recyclerView == null) {
            return;
        }
        RecyclerView.Adapter adapter = helper.adapter;
        if (adapter == null) {
            return;
        }
        if (adapter.getItemCount() <= 0) {
            return;
        }
        if (adapter instanceof OnlineListSource) {
            List<IOnlineBean> list = ((OnlineListSource) adapter).getItems();
            if (list == null || list.isEmpty()) {
                return;
            }
            // Every item is checked, not only visible ones. For example, batch {u1: true} over
            // items u1 and u2, both offline, sets only u1 and triggers one refresh. The same batch
            // again changes nothing and skips the refresh.
            boolean hasChanged = false;
            for (IOnlineBean bean : list) {
                String uid = bean.getOnlineMbxUid();
                if (!TextUtils.isEmpty(uid) && status.containsKey(uid)) {
                    boolean online = status.get(uid);
                    if (bean.isOnlineBool() != online) {
                        hasChanged = true;
                        bean.setOnlineBool(online);
                    }
                }
            }
            if (hasChanged) {
                // The whole list is redrawn because the changed positions are not tracked.
                helper.adapter.notifyDataSetChanged();
            }
        }

    }
}
