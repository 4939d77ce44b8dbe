/*
 * Adapter for a single view type that builds each item view by reflection, calling itemViewClass's
 * constructor that takes a Context.
 */
package app.telvebex.android.subassembly.gift.adapter;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Constructor;

/**
 * Description 对于RecyclerView中只存在一种ItemViewType的情况进行封装
 */

public class SingleTypeRecyclerAdpater<T> extends BaseTypeRecyclerAdpater<T> {

    private Context context;
    private final static int TYPE_ITEM = 0x01;
    /**
     * Must be a View subclass with a Context-only constructor; otherwise getItemView returns null.
     */
    private Class itemViewClass;

    public SingleTypeRecyclerAdpater(Context context, Class itemViewClass) {
        this.context = context;
        this.itemViewClass = itemViewClass;
    }

    @Override
    public View getItemView(int ItemType) {
        View itemView = null;
        try {
            String calssName = itemViewClass.getName();
            // The class is looked up again by its own name, so it must be loadable through
            // Class.forName.
            Class<?> itemClass = Class.forName(calssName);
            Constructor constructor = itemClass.getDeclaredConstructor(Context.class);
            // Lets a non-public Context constructor be used.
            constructor.setAccessible(true);
            itemView = (View) constructor.newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemView;
    }

    @Override
    public int getChildItemViewType(int position) {
        // Every position reports TYPE_ITEM (1), and getItemView ignores the type it is given.
        return TYPE_ITEM;
    }

}
