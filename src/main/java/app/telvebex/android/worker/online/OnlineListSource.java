/*
 * Adapters implement this to expose items whose online flags get updated.
 */
package app.telvebex.android.worker.online;

import com.database.repository.IOnlineBean;

import java.util.List;

public interface OnlineListSource<T extends IOnlineBean> {
    List<T> getItems();
}
