// Stand-in for AndroidVideoCache's LruDiskUsage (obfuscated name): touching a file marks it used and drops the least recently used files over the limit.
package u4;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

public abstract class e_2 {
    protected abstract boolean a(long totalSize);

    public void b(File file) throws IOException {
        if (!file.setLastModified(System.currentTimeMillis())) throw new IOException("Can't touch " + file);
        File[] files = file.getParentFile().listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File each : files) total += each.length();
        for (File each : files) {
            if (a(total) || each.equals(file)) break;
            total -= each.length();
            each.delete();
        }
    }
}
