// R8 synthetic outline (not an AndroidX class): string plus char.
package androidx.appcompat.widget;

public final class a_2 {
    public static String a(String s, char c) {
        return s + c;
    }
}
