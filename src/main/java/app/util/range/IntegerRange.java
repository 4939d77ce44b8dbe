/*
 * Item source over the consecutive integers from start to end, both included, with items boxed as
 * Integer.
 */
package app.util.range;

public final class IntegerRange implements ItemSource {
    public int start;
    public int end;

    public IntegerRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int size() {
        // Inclusive count: start 3 and end 7 give 5 items.
        return end - start + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index < 0 || index >= size()) {
            // Out-of-range indexes yield 0 instead of throwing.
            return 0;
        }
        return start + index;
    }

    @Override
    public int indexOf(Object item) {
        try {
            return (int) item - start;
        } catch (ClassCastException e) {
            return -1;
        }
    }

}
