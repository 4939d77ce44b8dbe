/*
 * Stores values with timestamps in a circular buffer of two parallel arrays, starting at capacity
 * 10 and doubling when full. startIndex marks the oldest entry and size the count, so slot
 * (startIndex + size) % length is the next free one. Adding a timestamp not greater than the
 * newest stored one discards every entry first, so stored timestamps stay strictly increasing.
 */
package player.core;

import java.util.Arrays;

public final class TimedQueue<V> {
    public long[] timestamps;
    public V[] values;
    public int startIndex;
    public int size;

    @SuppressWarnings("unchecked")
    public TimedQueue() {
        timestamps = new long[10];
        values = (V[]) new Object[10];
    }

    public synchronized void add(long timestamp, V value) {
        // Must run before grow so a reset empties the buffer before capacity is checked.
        clearOnTimestampReset(timestamp);
        grow();
        // With capacity 10, startIndex 7 and size 5, the new slot is 12 % 10 = 2.
        int slotIndex = (startIndex + size) % values.length;
        timestamps[slotIndex] = timestamp;
        values[slotIndex] = value;
        size++;
    }

    public void clearOnTimestampReset(long timestamp) {
        if (size > 0) {
            int lastIndex = (startIndex + size - 1) % values.length;
            if (timestamp <= timestamps[lastIndex]) {
                // Only values are cleared; old timestamps stay in the array but size 0 puts them
                // out of range.
                synchronized (this) {
                    startIndex = 0;
                    size = 0;
                    Arrays.fill(values, null);
                }
            }
        }
    }

    public void grow() {
        int capacity = values.length;
        if (size < capacity) {
            return;
        }
        int newCapacity = capacity * 2;
        long[] tempTimestamps = new long[newCapacity];
        @SuppressWarnings("unchecked")
        V[] tempValues = (V[]) new Object[newCapacity];
        // Unrolls the ring into a straight array: capacity 10 with startIndex 7 copies slots 7 to
        // 9 into 0 to 2, then slots 0 to 6 into 3 to 9, and startIndex becomes 0.
        int size1 = capacity - startIndex;
        System.arraycopy(timestamps, startIndex, tempTimestamps, 0, size1);
        System.arraycopy(values, startIndex, tempValues, 0, size1);
        if (startIndex > 0) {
            System.arraycopy(timestamps, 0, tempTimestamps, size1, startIndex);
            System.arraycopy(values, 0, tempValues, size1, startIndex);
        }
        timestamps = tempTimestamps;
        values = tempValues;
        startIndex = 0;
    }
}
