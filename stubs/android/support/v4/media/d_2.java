// R8 synthetic outlines (not a support-library class): a three-part append, and sending an analytics event with params.
package android.support.v4.media;

import analytics.EventBuilder;
import java.util.HashMap;

public final class d_2 {
    public static void i(StringBuilder sb, String value, char c, String next) {
        sb.append(value).append(c).append(next);
    }

    public static void h(String eventName, HashMap<String, String> params) {
        new EventBuilder(eventName).putAll(params).dispatch();
    }
}
