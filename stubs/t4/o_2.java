// Stand-in for AndroidVideoCache's StorageUtils logger (obfuscated name).
package t4;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class o_2 {
    public static final Logger a = LoggerFactory.getLogger("StorageUtils");
}
