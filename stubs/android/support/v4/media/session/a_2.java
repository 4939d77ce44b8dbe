// R8 synthetic outlines (not a support-library class): string concatenations.
package android.support.v4.media.session;

public final class a_2 {
    public static String b(String a, String b) {
        return a + b;
    }

    public static String c(StringBuilder sb, long value, String s) {
        return sb.append(value).append(s).toString();
    }

    public static String e(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
