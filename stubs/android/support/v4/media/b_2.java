// R8 synthetic outline (not a support-library class): appends two strings and returns the text.
package android.support.v4.media;

public final class b_2 {
    public static String c(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
