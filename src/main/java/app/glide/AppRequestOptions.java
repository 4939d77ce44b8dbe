package app.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;

import f3.k_2;

import app.request.coordinator.g_2;

import w2.l_2;

// Request options whose builder methods hand back this type
public final class AppRequestOptions extends g_2 {

    /**
     * This goes through B with true, not super.A. Every override here narrows its result with a
     * cast, so a superclass result of another type would throw ClassCastException.
     */
    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 A(@NonNull l_2 transformation) {
        return (AppRequestOptions) B(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 C() {
        return (AppRequestOptions) super.C();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions apply(@NonNull o3.a_2<?> options) {
        return (AppRequestOptions) super.b(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 b(@NonNull o3.a_2 options) {
        return (AppRequestOptions) super.b(options);
    }

    @Override
    @NonNull
    public final o3.a_2 c() {
        return (AppRequestOptions) super.c();
    }

    /**
     * Cloning goes through e_5, so clone and e_5 give the same copy.
     */
    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        return (AppRequestOptions) super.e_5();
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 d() {
        return (AppRequestOptions) super.d();
    }

    @Override
    @CheckResult
    public final o3.a_2 e_5() {
        return (AppRequestOptions) super.e_5();
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 f(@NonNull Class resourceClass) {
        return (AppRequestOptions) super.f(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 g(@NonNull y2.l_2 strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 h() {
        return (AppRequestOptions) super.h();
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 i(@NonNull k_2 downsampleStrategy) {
        return (AppRequestOptions) super.i(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 j(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.j(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 k() {
        return (AppRequestOptions) super.k();
    }

    /**
     * Unlike the others, this sets v on this instance and returns it without calling super.
     */
    @Override
    @NonNull
    public final o3.a_2 m() {
        v = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 r(int width, int height) {
        return (AppRequestOptions) super.r(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 s(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.s(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 t(@NonNull Priority priority) {
        return (AppRequestOptions) super.t(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 v(@NonNull w2.g_2 option, @NonNull Object value) {
        return (AppRequestOptions) super.v(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 w(@NonNull w2.e_2 key) {
        return (AppRequestOptions) super.w(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final o3.a_2 x() {
        return (AppRequestOptions) super.x();
    }
}
