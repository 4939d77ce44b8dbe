// R8 synthetic lambda (not an AndroidX class): the component instance JoinApplication stores in ComponentHolder.
package androidx.constraintlayout.core.state;

public final class h_2 {
    public static final h_2 e = new h_2();
}
