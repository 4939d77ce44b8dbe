/*
 * Keeps a window of weighted float samples whose total weight is capped at maxWeight and reports
 * the value where the cumulative weight, in value order, reaches half the total. The samples list
 * is kept in one of two orders tracked by sortOrder: by insertion index for eviction in addSample
 * and by value for getPercentile, and it is resorted only when the needed order changes. Evicted
 * Sample objects are pooled, up to five, for reuse.
 */
package player.core;

import java.util.ArrayList;
import java.util.Collections;

public final class SlidingPercentile {
    public static final int ZERO = 0;

    public final Sample[] freeSamples;
    public final ArrayList<Sample> samples;
    public final int maxWeight;
    public int freeCount;
    public int totalWeight;
    public int nextIndex;

    /**
     * -1 means no known order, 1 insertion order, 0 value order.
     */
    public int sortOrder;

    public SlidingPercentile(int maxWeight) {
        this.maxWeight = maxWeight;
        freeSamples = new Sample[5];
        samples = new ArrayList<>();
        sortOrder = -1;
    }

    public static final class Sample {
        public int index;
        public int weight;
        public float value;
    }



    public void addSample(int weight, float value) {
        if (sortOrder != 1) {
            sortOrder = 1;
            // Oldest sample first, so the head of the list is the one to evict.
            Collections.sort(samples, (first, second) -> first.index - second.index);
        }

        // Reuses a pooled Sample when one is free, otherwise allocates.
        Sample newSample = freeCount > 0 ? freeSamples[--freeCount] : new Sample();
        newSample.index = nextIndex++;
        newSample.weight = weight;
        newSample.value = value;
        samples.add(newSample);
        totalWeight += weight;
        // Trims from the oldest sample: with maxWeight 10, weights 6 then 7 total 13, excess 3, so
        // the 6 shrinks to 3 and the total returns to 10; a whole sample is dropped only when its
        // weight fits within the excess.
        while (totalWeight > maxWeight) {
            int excessWeight = totalWeight - maxWeight;
            Sample oldestSample = samples.get(0);
            if (oldestSample.weight <= excessWeight) {
                totalWeight -= oldestSample.weight;
                samples.remove(0);
                // Once the pool holds five, further evicted samples are left for garbage
                // collection.
                if (freeCount < 5) {
                    freeSamples[freeCount++] = oldestSample;
                }
            } else {
                oldestSample.weight -= excessWeight;
                totalWeight -= excessWeight;
            }
        }
    }

    /**
     * Returns the weighted median of the current sample window.
     */
    public float getPercentile() {
        if (sortOrder != 0) {
            sortOrder = 0;
            Collections.sort(samples, (first, second) -> Float.compare(first.value, second.value));
        }
        // Example: values 1, 2, 3 with weights 2, 3, 5 give total 10 and target 5; cumulative
        // weight is 2, then 5, so 2 is returned.
        float desiredWeight = 0.5f * totalWeight;
        int accumulatedWeight = 0;
        for (int i = 0; i < samples.size(); i++) {
            Sample currentSample = samples.get(i);
            accumulatedWeight += currentSample.weight;
            if (accumulatedWeight >= desiredWeight) {
                return currentSample.value;
            }
        }
        // An empty window yields NaN.
        return samples.isEmpty() ? Float.NaN
            : samples.get(samples.size() - 1).value;
    }
}
