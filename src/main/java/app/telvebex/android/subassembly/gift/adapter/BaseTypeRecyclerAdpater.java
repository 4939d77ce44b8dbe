/*
 * Provides a generic RecyclerView adapter that appends lists of items. Subclasses choose the view
 * type for each position and build a fresh view for each type, and the base wraps that view in a
 * plain ViewHolder. Binding casts the item view and passes it the item, its position and one
 * shared additional-data object.
 */
package app.telvebex.android.subassembly.gift.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item view comes from getItemView and must be a RecyclerViewItem; it is updated with the
 * item, its position and the additional data.
 */
public abstract class BaseTypeRecyclerAdpater<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list only grows through addData; nothing here removes or replaces items.
     */
    private final List<T> data = new ArrayList<>();
    private Object additionalData;
    private boolean itemMatchParent;

    public abstract View getItemView(int ItemType);

    public abstract int getChildItemViewType(int position);

    public void setItemMatchParent(boolean itemMatchParent) {
        this.itemMatchParent = itemMatchParent;
    }

    public void setAdditionalData(Object additionalData) {
        // Visible rows are not rebound here, so they see the new value only on their next bind.
        this.additionalData = additionalData;
    }

    public void addData(List<T> list) {
        int start = data.size();
        data.addAll(list);
        // Only the appended range is notified, starting at the old size. For example, 3 items plus
        // 2 new ones notifies positions 3 and 4, and an empty list notifies a range of zero.
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemViewType(int position) {
        return getChildItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getItemView(viewType);
        // The view fills its parent in both directions, replacing any layout params it had.
        if (itemMatchParent) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecyclerViewItem<T, Object>) holder.itemView).update(data.get(position), position, additionalData);
    }
}
