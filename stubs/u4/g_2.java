// Stand-in for AndroidVideoCache's TotalSizeLruDiskUsage (obfuscated name): keeps the cache folder under a byte limit.
package u4;

public final class g_2 extends e_2 {
    private final long maxSize;

    public g_2(long maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected boolean a(long totalSize) {
        return totalSize <= maxSize;
    }
}
