/*
 * Maps each item of a fixed list to a view: getView(position) looks the item up in data and passes
 * it to createView.
 */
package app.telvebex.android.widget.view.flowview;

import android.view.View;

import java.util.List;

/** Supplies the tag views of a TagFlowLayout. */
public abstract class TagAdapter<T> {
    public final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View createView(T item);

    public View getView(int position) {
        return createView(data.get(position));
    }
}
