package app.util.range;

/**
 * Valid positions run from 0 to size() minus 1.
 */
public interface ItemSource<T> {

    /**
     * @return the number of items.
     */
    int size();

    /**
     * Returns the item at the specified position.
     *
     * @param index index of the item to return
     * @return item data at index
     */
    T getItem(int index);

    /**
     * Get the index of the supplied item.
     *
     * @param item object to get the index for.
     * @return the position of item
     */
    int indexOf(T item);
}
