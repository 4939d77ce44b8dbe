// R8 synthetic name (not an AndroidX class): the shared AndroidVideoCache file-name generator instance.
package androidx.appcompat.widget;

public final class b_2 extends u4.f_2 {
    public static final b_2 c = new b_2();
}
