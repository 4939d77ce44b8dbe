// Stand-in for AndroidVideoCache's Config (obfuscated name): cache folder, file names and disk usage.
package t4;

import androidx.appcompat.widget.b_2;
import java.io.File;
import u4.e_2;

public final class c {
    public final File a;
    public final b_2 b;
    public final e_2 c;

    public c(File cacheRoot, b_2 fileNameGenerator, e_2 diskUsage, w4.a_2 sourceInfoStorage, f.a_2 headerInjector) {
        a = cacheRoot;
        b = fileNameGenerator;
        c = diskUsage;
    }
}
