/*
 * Base RecyclerView adapter that keeps a replaceable item list and hands each bound position, with
 * its item, to the subclass's bindItem. A null list counts as empty with zero items, and both
 * addData and setItems refresh the whole list with notifyDataSetChanged.
 */
package app.common;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<T> items;
    public Context context;

    public BaseListAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
        LayoutInflater.from(context);
    }

    public final void addData(List<T> messageBeans) {
        if (messageBeans != null) {
            // A null list is created on the first append, so an adapter built with null can still
            // grow; a null argument leaves the list and the view unchanged.
            if (items == null) {
                items = new ArrayList<>();
            }
            items.addAll(messageBeans);
            notifyDataSetChanged();
        }
    }

    public final void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public final T getItem(int position) {
        // Negative positions are clamped to 0, so -1 reads the first item; a position past the end
        // still throws.
        return items.get(Math.max(0, position));
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        bindItem(holder, getItem(position), position);
    }

    public abstract void bindItem(VH holder, T item, int position);

    public final boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
