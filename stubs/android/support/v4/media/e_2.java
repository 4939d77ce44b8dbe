// R8 synthetic outline (not a support-library class): appends a value and two chars and returns the text.
package android.support.v4.media;

public final class e_2 {
    public static String g(StringBuilder sb, String value, char c1, char c2) {
        return sb.append(value).append(c1).append(c2).toString();
    }
}
